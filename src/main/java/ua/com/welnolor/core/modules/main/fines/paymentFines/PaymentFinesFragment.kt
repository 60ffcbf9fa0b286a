/*
 * Shows a payment confirmation screen for traffic fines: it totals the fine amounts, lets the user
 * pick a card, asks the view model for the commission, and sends the payment. The fines come from
 * the arguments, either as a list of Fine under FINES or as one FinePayment under FINE. Both paths
 * add to one local payment list and to the sum field. Each card selection, whether the default or
 * one picked from the card view, shows the loader and requests the commission. The commission
 * observer enables the confirm button only when the card balance covers the total. The payment
 * result then leads to the success screen.
 */
package ua.com.welnolor.core.modules.main.fines.paymentFines

import android.os.Build
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FinePayment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.abs
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.fines.FinesNavigator
import ua.com.welnolor.core.modules.main.fines.adapter.PaymentHolders
import ua.com.welnolor.core.modules.main.fines.model.toPaymentFine
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FinesAnalytics
import ua.com.welnolor.databinding.FragmentConfirmPaymentFinesBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIf
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class PaymentFinesFragment :
    BaseViewBindingFragment<FragmentConfirmPaymentFinesBinding>() {
    /**
     * Argument keys for the fines list and the single payment.
     */
    companion object {
        const val FINES = "FINES"
        const val FINE = "FINE"
    }

    /**
     * Set in initViews; reading it before then throws because it is lateinit.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override val layoutRes: Int = R.layout.fragment_confirm_payment_fines

    override val navigator: FinesNavigator = getKoinScope().get()

    override val viewModel: PaymentFinesViewModel by viewModel()

    private val analytics: ABAnalytics = getKoinScope().get()

    /**
     * Total of the fines without commission. It is reused for card selection, the commission
     * request, the payment call and the success screen.
     */
    private var sum = 0.0

    // Registers the Fine item type with its holder and layout
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = PaymentHolders.FineHolder()
        // The new type index is the number of entity classes already registered, so on an empty
        // adapter Fine gets type 0.
        val type = entities.size
        if (!entities.containsKey(Fine::class.java)) {
            entities[Fine::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_payment_fine, holder)
        itemTypes.add(type)
    }

    override fun initViews() {
        super.initViews()

        binding.viewBottom.tvConfirm.text = getString(R.string.pays)
        // Stays disabled until the commission observer checks the card balance.
        binding.viewBottom.tvConfirm.disable()
        binding.viewBottom.tvTitleConfirm.gone()
        binding.viewBottom.tvSubtitleConfirm.gone()

        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBottom.bsConfirm)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet opens expanded and cannot be swiped away.
        bottomSheetBehavior.isHideable = false

        // Collects payments from either argument path; the confirm click sends it.
        val list = arrayListOf<FinePayment>()

        binding.rvFines.attachAdapter(adapter)
        binding.cardView.setOnClickListener {
            // Passes the current fine total and the activity's fragment manager to the card
            // picker.
            viewModel.selectCard(
                sum,
                requireActivity().supportFragmentManager
            )
        }

        arguments?.let {
            val fines = it.getParcelableArrayList<Fine>(FINES)
            fines?.let { fineList ->
                fineList.forEach { fin ->
                    sum += fin.sum.toDouble()
                }
                // For example, fines of 100 and 250 give a sum of 350.0.
                adapter.itemsLoaded(fineList)
                binding.tvPaymentSum.text = String.format(getString(R.string.pattern_price), sum)
                list.addAll(fineList.map { it.toPaymentFine() })
            }
        }
        arguments?.let {
            // On API 33 and above the typed getParcelable is used. Older versions read a plain
            // Parcelable and keep it only if it is a FinePayment. Any exception yields null, which
            // skips the single-payment branch.
            val fain = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(FINE, FinePayment::class.java)
                } else {
                    val getParcel = it.getParcelable<Parcelable>(FINE)
                    if (getParcel is FinePayment) {
                        getParcel
                    } else null
                }
            } catch (e: Exception) {
                null
            }
            fain?.let { payment ->
                sum = payment.amount.toDouble()
                binding.tvPaymentSum.text = String.format(getString(R.string.pattern_price), payment.amount)
                binding.ivExpand.gone()
                binding.ivExpandImage.gone()
                list.add(payment)
            }
        }


        binding.ivExpand.setOnClickListener {
            // Toggles the details group; the arrow turns 180 degrees while the group is open.
            binding.group.visibleIfOrGone { !binding.group.isVisible }
            binding.ivExpandImage.rotation = if (binding.group.isVisible) 180f else 0f
        }

        binding.ivBack.setOnClickListener {
            navigator.back()
        }
        binding.viewBottom.tvConfirm.setOnClickListener {
            analytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE_PAYMENT)
            viewModel.paymentFines(
                list, sum.toInt()
            )
        }

        setDefaultCard()

        // Show the top shadow only when the app bar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.viewTopShadow.alpha =
                if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) 1f else 0f
        }

    }

    private fun setDefaultCard() {
        // Prefers the available card whose hashPan matches the current card, else the first one.
        // With no cards nothing is selected, no commission is requested, and confirm stays
        // disabled.
        CardFilterUtilsKt.getPayAvailableCardsFines("UAH").let { list ->
            list.firstOrNull { card -> card.hashPan == currentCard?.hashPan }
                ?: list.firstOrNull()

        }?.let {
            viewModel.selectedCardLD.value = it
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The commission is requested for the fine total only; the observer below adds it on.
        bindDataTo(viewModel.selectedCardLD) { card ->
            binding.cardView.currentCard = card
            showLoader()
            viewModel.paymentCommission(sum)
        }
        bindDataTo(viewModel.resultPaymentLD) {
            // Falls back to "0.00" when no commission has loaded.
            navigator.goToSuccess(it, sum.toString(), viewModel.commissionLD.value?.commissionAll ?: "0.00")
        }
        bindDataTo(viewModel.commissionLD) { commission ->
            hideLoader()
            binding.tvCommission.text = String.format(getString(R.string.pattern_price), commission.commissionAll)
            binding.tvCommissionCredit.text = String.format(getString(R.string.pattern_price), commission.commissionCredit)
            binding.tvPaymentFee.text = String.format(getString(R.string.pattern_price), commission.commissionPaymant)
            // For example, a sum of 350.0 with commissionAll "5.25" gives 355.25. A card balance
            // of 355 then disables confirm and shows the balance error. A null balance counts as
            // 0.0.
            val newSum = sum + commission.commissionAll.toDouble()
            binding.tvAllSum.text = String.format(getString(R.string.pattern_price), newSum)
            binding.viewBottom.tvConfirm.enableIf { binding.cardView.currentCard != null && (binding.cardView.currentCard?.balance ?: 0.0) >= newSum }
            if (binding.cardView.currentCard != null && (binding.cardView.currentCard?.balance ?: 0.0) < newSum) {
                val error = CoreManager.getString(R.string.osago_balance_error)
                InAppFragmentDialog.showError(
                    error,
                    requireActivity()
                )
            }
        }
    }

    private fun hideLoader() {
        // Swaps the loader back for the commission text once the commission arrives.
        binding.loaderView.gone()
        binding.tvCommission.visible()
    }

    private fun showLoader() {
        binding.tvCommission.gone()
        binding.loaderView.visible()
    }
}
