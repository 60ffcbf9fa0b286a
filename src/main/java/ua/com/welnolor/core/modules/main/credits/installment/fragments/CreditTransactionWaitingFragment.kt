/*
 * Shows the details of an installment order passed in the fragment arguments and offers buttons to
 * change or cancel it. onReceiveParams reads the installment limit from the arguments, and
 * initViews uses it to fill the labels and asks the view model for the button list. The view model
 * then drives the screen through three LiveData streams: buttons go to the adapter, a change
 * result opens the installment scheme, and a cancel result shows a success dialog and closes the
 * activity after a delay. Back navigation depends on the "INSTALLMENT_STACK" argument.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable

import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.LoanModelType

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditTransactionWaitingViewModel
import ua.com.welnolor.core.modules.main.credits.installment.PartnerType
import ua.com.welnolor.core.modules.main.credits.model.Action
import ua.com.welnolor.core.modules.main.credits.model.CreditItemData
import ua.com.welnolor.databinding.FragmentCreditTransactionWaitingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditTransactionWaitingFragment :
    BaseViewBindingFragment<FragmentCreditTransactionWaitingBinding>() {

    /**
     * Stays null when the arguments are missing or unreadable. In that case the labels are left
     * unfilled, the toolbar title is empty, and actions send an empty order.
     */
    private var installmentLimit: InstallmentLimitModel? = null

    override val layoutRes: Int
        get() = R.layout.fragment_credit_transaction_waiting
    override val viewModel by viewModel<CreditTransactionWaitingViewModel>()
    override val navigator: CreditInstallmentNavigator = get()
    override val toolbarViewRes = R.id.toolbarView
    override val rvButtonsRes: Int? = R.id.rvButtons

    /**
     * Clicks on CreditItemData buttons go to onItemClicked. The holder takes the next free view
     * type: if the base adapter already has two entries, size is 2, CreditItemData maps to type 2,
     * and item_base_button is registered under type 2.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<CreditItemData> {
            onItemClicked(it.action)
        }
        // Register the button holder under the next free view type
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(CreditItemData::class.java)) {
            adapter.entities[CreditItemData::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    /**
     * requireArguments throws when the fragment has no arguments. On API 33 and above the typed
     * getParcelable overload is used; older releases cast the result instead. Any exception yields
     * null.
     */
    private fun getPartnerType(): PartnerType? {
        val bundle = requireArguments()
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("INSTALLMENT_PARTNER", PartnerType::class.java)
            } else {
                bundle.getParcelable<Parcelable>("INSTALLMENT_PARTNER") as? PartnerType
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the key is absent, which makes back navigation finish the activity.
     */
    private fun getStackFrom() = requireArguments().getString("INSTALLMENT_STACK")

    /**
     * Uses the same version split and exception-to-null rule as getPartnerType.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        installmentLimit = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("INSTALLMENT_LIMIT", InstallmentLimitModel::class.java)
                } else {
                    it.getParcelable<Parcelable>("INSTALLMENT_LIMIT") as? InstallmentLimitModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * The labels are filled only when a limit was parsed. Buttons are requested either way and
     * arrive through buttonsLiveData.
     */
    override fun initViews() {
        super.initViews()
        installmentLimit?.let {
            initUI(it)
        }
        viewModel.initButtons()
    }

    override fun initToolbar() =
        ToolbarInfo(title = installmentLimit?.texts?.title ?: "", onStartClick =  {customOnBackPressed()})

    /**
     * Pops back only when the screen was opened from CreditPartsPaymentFragment; in every other
     * case the whole activity is closed. Always returns true.
     */
    override fun customOnBackPressed(): Boolean {
        if(getStackFrom() == "CreditPartsPaymentFragment"){
            navigator.back()
        }else {
            activity?.finish()
        }
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.changeLoanLiveData) {
            navigator.goToInstallmentScheme(it, null, getPartnerType())
        }
        bindDataTo(viewModel.cancelLoanLiveData,::cancelSuccess)
        bindDataTo(viewModel.buttonsLiveData) {
            buttonsAdapter.itemsLoaded(it)
        }
    }

    /**
     * Each fieldName/value pair of the limit's texts fills a label view and its value view. Null
     * texts leave the view text null.
     */
    private fun initUI(data: InstallmentLimitModel) {
        val binding = this.binding
        binding.tvTitle.text = data.texts?.header
        binding.tvTextsTrans.text = data.texts?.textsTrans
        binding.summCredit.text = data.texts?.timeWait?.fieldName
        binding.amountLoanTv.text = data.texts?.timeWait?.value
        binding.srockVip.text = data.texts?.sumLoan?.fieldName
        binding.srokAmount.text = data.texts?.sumLoan?.value
        binding.monthlyTv.text = data.texts?.aosMonthPayment?.fieldName
        binding.mothPayValue.text = data.texts?.aosMonthPayment?.value
        binding.mothComiss.text = data.texts?.countMonth?.fieldName
        binding.mothComissAmount.text = data.texts?.countMonth?.value
    }

    /**
     * Both actions send the PREPAID loan type id with the current order. Any other action is
     * ignored.
     */
    private fun onItemClicked(action: Action) {
        when(action) {
            Action.Cancel -> viewModel.cancelLoan(
                LoanModelType.PREPAID.id,
                this.installmentLimit?.order ?: "")
            Action.Change -> viewModel.changeLoan(
                LoanModelType.PREPAID.id,
                this.installmentLimit?.order ?: ""
            )
            else -> {}
        }
    }

    /**
     * The activity is read again when the delayed task runs. If the fragment is detached by then,
     * nothing is finished.
     */
    fun cancelSuccess(message: String) {
        activity?.let { InAppFragmentDialog.showSuccess(message, it) }

        // The 5000 ms delay keeps the success dialog visible before the activity closes.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.let { it?.finish() }
        }, 5000)
    }
}
