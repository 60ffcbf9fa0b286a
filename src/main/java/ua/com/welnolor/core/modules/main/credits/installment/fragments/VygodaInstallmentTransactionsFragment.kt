/*
 * Lists the transactions carried in an installment limit passed through the fragment arguments,
 * lets the user tick some, and submits the ticked ids to the view model. Each tick goes from the
 * adapter holder into onTransactionByVygodaClick, which updates transactionsByVygoda and calls
 * setState to redraw the confirm panel from the summed amount. On next, that sum is checked
 * against the parsed limit before sendTransactions runs. The view model's answers come back
 * through the live data bound in subscribeViewModel, and each one leads to a navigator call.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.os.Build
import android.os.Parcelable
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentTransactionModel
import com.example.domain.loans.model.LoanModelType
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.adapter.InstallmentHolders
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentVygodaInstallmentTransactionsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.showIfOrHideFromBottom
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import java.util.Locale

class VygodaInstallmentTransactionsFragment :
    BaseViewBindingFragment<FragmentVygodaInstallmentTransactionsBinding>() {

    override val layoutRes: Int = R.layout.fragment_vygoda_installment_transactions
    override val viewModel by viewModel<CreditInstallmentViewModel>()
    override val navigator = getKoinScope().get<CreditInstallmentNavigator>()
    private val analytics = getKoinScope().get<ABAnalytics>()

    /**
     * Holds the ticked transactions in tick order; amount, the count shown and the submitted ids
     * all come from this list.
     */
    private val transactionsByVygoda = mutableListOf<InstallmentTransactionModel>()
    /**
     * Read again from the arguments on each access; null when the key is absent.
     */
    private val transactionId get() = requireArguments().getString(TRANSACTION_ID)

    // Unreadable or missing argument yields null
    private val installmentLimit: InstallmentLimitModel?
        @Suppress("DEPRECATION")
        get() {
            // requireArguments sits outside the try, so a fragment with no arguments bundle throws
            // here instead of giving null.
            val bundle = requireArguments()
            return try {
                // From API 33 the typed getParcelable is used; older versions fetch an untyped
                // Parcelable and use a safe cast, so a value of another type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(INSTALLMENT_LIMIT, InstallmentLimitModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(INSTALLMENT_LIMIT) as? InstallmentLimitModel
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Filled in onNextClicked just before sendTransactions, so the scheme navigation on the reply
     * gets the same ids that were sent.
     */
    private var idsTran: List<String> = emptyList()
    /**
     * Stays 0.0 until initViews parses the argument's limit string.
     */
    private var limit = 0.0
    private val amount get() = transactionsByVygodaAmount

    private val adapterPromo = BaseViewBindingAdapter().apply {
        val holder = InstallmentHolders.InstallmentHolder(::onTransactionByVygodaClick)
        // The new view type is the current entity count, so on an empty map
        // InstallmentTransactionModel maps to type 0 with the item_installments layout.
        val type = entities.size
        if (!entities.containsKey(InstallmentTransactionModel::class.java)) {
            entities[InstallmentTransactionModel::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_installments, holder)
        itemTypes.add(type)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.infoModelLiveData, navigator::goToInstallmentInfo)
        bindDataTo(viewModel.sendTransactionModelLiveData) {
            // Only an explicit false opens the zero-limit screen; a null available value goes on
            // to the scheme screen.
            if (it.available == false) {
                navigator.goToInstallmentLimitZero(it)
            } else {
                navigator.goToInstallmentScheme(it, idsTran, partner)
            }
        }
        bindDataTo(viewModel.infoToolsLiveData, ::showInfo)

        bindDataTo(viewModel.termsLiveData) { schemes ->
            val installmentLimit = installmentLimit ?: return@bindDataTo
            navigator.goToInstallmentOldScheme(
                installmentLimit.copy(
                    stage = schemes.stage,
                    texts = schemes.texts,
                    ref = schemes.ref,
                    schemes = schemes.schemes
                )
            )
        }
    }

    private fun showInfo(urls: ToolsInfoUrls) {
        navigator.goToAboutInfo(urls)
    }

    /**
     * The holder's isChecked state decides the action; if a checked callback arrives twice for the
     * same item, the item is added twice and counted twice in the sum.
     */
    private fun onTransactionByVygodaClick(transaction: InstallmentTransactionModel) {
        if (transaction.isChecked) {
            transactionsByVygoda.add(transaction)
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT)
        } else {
            transactionsByVygoda.remove(transaction)
        }
        setState()
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        binding.ivInfo.setOnClickListener {
            viewModel.getInfoVygoda()
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_INFO)
        }

        // A missing or non-numeric limit string becomes 0.0, which makes any positive selection
        // fail the check in onNextClicked.
        limit = installmentLimit?.limit?.toDoubleOrNull().orZero()
        binding.tvLimit.text = limit.getWithCurrency(UAH_CURRENCY_CODE)
        binding.transactionsList.adapter = adapterPromo
        // A null or empty transaction list swaps the explanatory text for the new-user wording.
        if (installmentLimit?.transactions.isNullOrEmpty()) {
            binding.transactionsTxt.text = getString(R.string.installment_info_text_new)
        }

        binding.nextButton.setOnClickListener { onNextClicked() }

        // Shows only transactions with the same partnerType as the one whose id came in the
        // arguments. If no id matches, currentTransaction is null and the filter keeps only
        // transactions whose partnerType is null. If that result is empty, the full list is shown
        // instead.
        val currentTransaction = installmentLimit?.transactions?.firstOrNull { it.idTrans == transactionId }
        val e = installmentLimit?.transactions?.filter { it.partnerType == currentTransaction?.partnerType }
        if(e.isNullOrEmpty()) {
            adapterPromo.itemsLoaded(installmentLimit?.transactions)
        }else {
            adapterPromo.itemsLoaded(e)
        }
        // Runs once with an empty selection, so the confirm panel starts hidden.
        setState()
    }

    private fun setState() {
        if (transactionsByVygoda.isEmpty()) {
            changeNextVisibility(false)
        } else {
            changeNextVisibility(true)


            // The comparison includes equality. With a minimum of 500, a selection totalling
            // exactly 500 still shows the error and disables the button.
            if (amount <= installmentLimit?.installmentMinSum.orZero()) {
                binding.tvTitleConfirm.text = getString(R.string.min_amount_error)
                binding.tvSubtitleConfirm.text =
                    installmentLimit?.installmentMinSum?.getWithCurrency(UAH_CURRENCY_CODE)
                binding.nextButton.disable()
            } else {
                // Builds the count and its plural word, for example 3 followed by the plural form
                // for 3.
                binding.tvTitleConfirm.text =
                    transactionsByVygoda.size.toString() +
                            " " + resources.getQuantityText(
                        R.plurals.positionsCount,
                        transactionsByVygoda.size
                    )
                binding.tvSubtitleConfirm.text = amount.getWithCurrency(UAH_CURRENCY_CODE).toString()
                binding.nextButton.enable()
                changeNextVisibility(true)
            }
        }
    }

    /**
     * Recomputed on every read; a null or unparseable amount adds 0.
     */
    private val transactionsByVygodaAmount: Double
        get() =
            transactionsByVygoda.sumOf { it.amount?.toDoubleOrNull().orZero() }

    private fun onNextClicked() {
        // Only a sum strictly above the limit is refused. A sum equal to the limit is sent.
        if (amount > limit) {
            activity?.let {
                InAppFragmentDialog.showInfo(
                    getString(
                        R.string.installment_input_too_much_new,
                        limit.getWithCurrency(UAH_CURRENCY_CODE, numAfterPoint = 0)
                    ), it
                )
            }
        } else {
            // A transaction with a null idTrans is sent as an empty string, so the list keeps one
            // entry per ticked transaction.
            idsTran = transactionsByVygoda.map { it.idTrans.orEmpty() }
            viewModel.sendTransactions(
                LoanModelType.RASSROCHKA.id.lowercase(Locale.ENGLISH),
                idsTran,
                promo = partner
            ) {}

            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.RASSROCHCKA_V_SCREEN_1,
                "main_\u0441redits"
            )
            // Logged straight after the send call, before any reply from the view model has
            // arrived.
            analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_CURRENT_NEXT)
        }

    }

    /**
     * Shows or hides both confirm texts together with the button container, so they appear and
     * disappear as one.
     */
    private fun changeNextVisibility(visibility: Boolean) {
        binding.tvTitleConfirm.visibleIfOrGone { visibility }
        binding.tvSubtitleConfirm.visibleIfOrGone { visibility }
        binding.nextButtonContainer.apply {
            // post queues the slide animation on the container's message queue instead of running
            // it inline.
            post {
                showIfOrHideFromBottom(
                    animationDuration = this@VygodaInstallmentTransactionsFragment.resources
                        .getInteger(android.R.integer.config_shortAnimTime).toLong(),
                    predicate = { visibility }
                )
            }
        }
    }

    /**
     * A fixed partner used both as the promo sent with the transactions and as the partner passed
     * to the scheme screen.
     */
    private val partner get() = PartnerType.EPICENTR

    companion object {

        private const val TRANSACTION_ID = "TRANSACTION_ID"
        private const val INSTALLMENT_LIMIT = "INSTALLMENT_LIMIT"
        private const val UAH_CURRENCY_CODE = "UAH"
    }


}
