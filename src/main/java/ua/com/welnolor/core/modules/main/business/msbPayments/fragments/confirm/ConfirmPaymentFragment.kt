/*
 * Shows the confirmation step of a payment by account details: a list of recipient, purpose and
 * sum rows, a selectable payer account card, and a pay button in a Compose bottom sheet. The view
 * model supplies the payment info, the selected account and the payment result as live data. The
 * fragment turns the payment info into adapter rows and keeps the card and button in step with the
 * selected account. It calls pay with the card's account and IBAN, and forwards the result to the
 * navigator with the currency symbol of the account shown at that moment.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.confirm

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.mutableStateOf
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import com.example.domain.msbPayments.model.IbanPaymentAccount
import com.example.domain.msbPayments.model.PaymentInfo
import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigator
import ua.com.welnolor.core.modules.main.business.msbPayments.adapter.ConfirmPaymentInfoHolder
import ua.com.welnolor.core.modules.main.business.msbPayments.model.ConfirmInfoItem
import ua.com.welnolor.databinding.FragmentMsbConfirmPaymentBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.formatIban
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.views.motion.ToolbarInfo

class ConfirmPaymentFragment : BaseViewBindingFragment<FragmentMsbConfirmPaymentBinding>() {

    override val layoutRes: Int = R.layout.fragment_msb_confirm_payment
    override val toolbarViewRes: Int = R.id.toolbar

    /**
     * The fragment's arguments bundle is the view model's injection parameter; requireArguments
     * throws if the fragment was created without arguments.
     */
    override val viewModel: ConfirmPaymentViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator: MsbPaymentByDetailsNavigator = getKoinScope().get()

    /**
     * The new view type equals the current count of registered entities, so it is 0 when none are
     * registered yet. That index is bound to the confirm-row layout and holder.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        // Register the confirm info item type with its own view type index
        val viewType = entities.size
        // An existing mapping for the class is kept, while the layout and holder are still stored
        // under the new index.
        if (!entities.containsKey(ConfirmInfoItem::class.java)) {
            entities[ConfirmInfoItem::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_confirm_payment_info, ConfirmPaymentInfoHolder())
        itemTypes.add(viewType)
    }
    /**
     * Copy of the green preset with the pay label; its isEnabled state decides whether the pay
     * button can be pressed.
     */
    private val button =
            ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableStateOf(R.string.pays))

    companion object {
        const val PAYMENT_INFO = "PAYMENT_INFO"
    }

    override fun initToolbar() =
            ToolbarInfo(getString(R.string.payment_by_iban))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is rendered by Compose inside the view-based layout and reads button's state,
        // so later writes to isEnabled recompose it.
        binding.compose.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(
                            buttonData = button,
                            onClick = ::payClick
                    )
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        initClickListeners()
        binding.scroll.onScrollListener(binding.toolbar::visibilityShadow)
        // Starts disabled until handleSelectedAcc receives a non-null account.
        button.isEnabled.value = false
        binding.rvFields.attachAdapter(adapter)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.selectedAccountLD,
                ::handleSelectedAcc)
        bindDataTo(viewModel.confirmPaymentInfoLiveData,
                ::fetchData)
        // first and second are passed on unchanged; the currency symbol is read from the card when
        // the result arrives, so it follows the account selected at that time.
        bindDataTo(viewModel.resultPayLD) {
            navigator.goToSuccess(it.first, it.second, currencySymbol)
        }
    }

    private fun initClickListeners() {
        binding.cardView.setOnClickListener {
            viewModel.selectAccount(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Does nothing when the card shows no account, the same state in which the button is disabled.
     */
    private fun payClick() {
        binding.cardView.currentAccount?.also {
            viewModel.pay(it.account, it.iban)
        }
    }

    /**
     * Rebuilds all five rows each time payment info arrives and hands them to the adapter in
     * display order: IBAN, identifier, recipient, purpose, sum.
     */
    private fun fetchData(paymentInfo: PaymentInfo) {
        val list = mutableListOf<ConfirmInfoItem>()
        list.add(
                ConfirmInfoItem(
                        title = getString(R.string.account_iban_fop),
                        data = paymentInfo.recipient.iban.formatIban(false), showSpace = true
                )
        )
        list.add(
                ConfirmInfoItem(
                        title = getString(if (paymentInfo.recipient.isPassport) R.string.msb_iban_payment_id else R.string.egrpou).replace(":", ""),
                        data = paymentInfo.recipient.edrpouFieldValue
                )
        )

        list.add(
                ConfirmInfoItem(
                        title = getString(R.string.RECIPIENT),
                        data = paymentInfo.recipient.name
                )
        )
        list.add(
                ConfirmInfoItem(
                        title = getString(R.string.fine_description),
                        data = paymentInfo.purpose
                )
        )
        list.add(
                ConfirmInfoItem(
                        title = getString(R.string.sum),
                        data = "${paymentInfo.sum} ${CardsUtils.getRuSymbolCcy("980")}",
                        isBold = true
                )
        )
        adapter.itemsLoaded(list)
    }

    private fun handleSelectedAcc(account: IbanPaymentAccount?) {
        binding.cardView.currentAccount = account
        // A null account disables paying; any account enables it.
        button.isEnabled.value = account != null
    }

    /**
     * Resolved from the card's current account on every read; with no account,
     * currency?.toString() yields the text "null", and that is what the lookup receives.
     */
    private val currencySymbol
        get() =
            CardsUtils.getRuSymbolCcy(binding.cardView.currentAccount?.currency.toString())

}
