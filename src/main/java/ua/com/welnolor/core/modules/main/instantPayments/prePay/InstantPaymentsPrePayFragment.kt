package ua.com.welnolor.core.modules.main.instantPayments.prePay

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.example.domain.cardList.model.Card
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.adapter.TemplateConfirmationHolder
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsNavigator
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsViewModel
import ua.com.welnolor.core.modules.main.instantPayments.dialogs.InstantPaymentLimitsBottomSheetDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentInstantPaymentPrePayBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.rotateTo
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Confirmation of an instant payment: the card to pay from, the sum with its commission and the
 * requisites on request. Paying may first ask for new limits (when the constructor reports them
 * exceeded) and for a confirmation; the confirmed payment goes to the success screen.
 */
class InstantPaymentsPrePayFragment : BaseViewBindingFragment<FragmentInstantPaymentPrePayBinding>() {

    override val layoutRes: Int = R.layout.fragment_instant_payment_pre_pay
    override val toolbarViewRes: Int? = R.id.toolBar
    override val rvButtonsRes: Int? = R.id.rvPaySum
    override val navigator: InstantPaymentsNavigator = getKoinScope().get()
    override val viewModel: InstantPaymentsViewModel by viewModel()

    /**
     * Disabled until the details for a card with enough money arrive.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        isEnabled = mutableStateOf(false),
        buttonTextRes = mutableIntStateOf(R.string.pays)
    )

    /**
     * The limits the client set in the limits dialog; sent with every later pay request.
     */
    private var newLimits: List<InstantPaymentLimitInput>? = null

    // The keys are the ones InstantPaymentsNavigatorImpl puts in the bundle
    private val additionalIban: AdditionalIban?
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(ADDITIONAL_IBAN, AdditionalIban::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(ADDITIONAL_IBAN) as? AdditionalIban
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Replaced in the arguments when another card is chosen, so it always belongs to the shown card.
     */
    private var ibanConstructor: AdditionalIbanConstructor?
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(ADDITIONAL_CONSTRUCTOR, AdditionalIbanConstructor::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(ADDITIONAL_CONSTRUCTOR) as? AdditionalIbanConstructor
            }
        } catch (e: Exception) {
            null
        }
        set(value) {
            arguments?.putParcelable(ADDITIONAL_CONSTRUCTOR, value)
        }

    private val templateId: String?
        get() = arguments?.getString(TEMPLATE_ID)

    private val amount: Double
        get() = additionalIban?.amount.orZero()

    override fun initToolbar(): ToolbarInfo = ToolbarInfo(title = getString(R.string.confirmation))

    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        val paySumType = entities.size
        if (!entities.containsKey(PaySumModel::class.java)) {
            entities[PaySumModel::class.java] = paySumType
        }
        itemsTyped[paySumType] =
            BaseAdapterItemModel(R.layout.item_communal_pay_confirm_summ, TemplateConfirmationHolder.PaySumHolder())
        itemTypes.add(paySumType)

        val requisitesType = entities.size
        if (!entities.containsKey(RequisitesModel::class.java)) {
            entities[RequisitesModel::class.java] = requisitesType
        }
        itemsTyped[requisitesType] =
            BaseAdapterItemModel(R.layout.item_communal_confirm_req, TemplateConfirmationHolder.RequisitesContainerHolder())
        itemTypes.add(requisitesType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val v = super.onCreateView(inflater, container)
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(button) {
                        pay()
                    }
                }
            }
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTv.visibleIfOrGone { !ibanConstructor?.infoText.isNullOrEmpty() }
        binding.iconIv.visibleIfOrGone { !ibanConstructor?.infoText.isNullOrEmpty() }
        ibanConstructor?.infoText?.let { binding.infoTv.setHtmlText(it) }
        binding.card.setOnClickListener { viewModel.showCards() }
        binding.llMinimize.setOnClickListener { minimizeOrMaximize() }
        viewModel.initCard(currentCard)
        showDetails()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.cardLiveData, ::onCardSelected)
        // Without a card to pay from there is nothing to pay with.
        bindDataTo(viewModel.emptyCardsLiveData) {
            binding.card.currentCard = null
            button.isEnabled.value = false
        }
        bindDataTo(viewModel.showCardChoosingLiveData) { cards ->
            binding.card.showCards(requireActivity(), R.string.from_the_card, ArrayList(cards)) {
                viewModel.initCard(it)
            }
        }
        bindDataTo(viewModel.additionalIbanConstructorLD) {
            ibanConstructor = it
            showDetails()
        }
        bindDataTo(viewModel.additionalIbanConstructorErrorLD) { button.isEnabled.value = false }
        bindDataTo(viewModel.initDetailsLiveData, ::initDetailsData)
        bindDataTo(viewModel.moreDetailsLiveData) { buttonsAdapter.itemsAdded(listOf(it)) }
        bindDataTo(viewModel.showBtnLiveData, ::showHideBtn)
        bindDataTo(viewModel.instatLimitsListLiveData) { limits ->
            var dialog: InstantPaymentLimitsBottomSheetDialog? = null
            dialog = InstantPaymentLimitsBottomSheetDialog(limits) { inputs ->
                dialog?.dismiss()
                newLimits = inputs
                sendPay(null)
            }
            dialog.show(childFragmentManager, InstantPaymentLimitsBottomSheetDialog::class.java.name)
        }
        bindDataTo(viewModel.sendPayLiveData, ::sendPaySuccess)
        // A confirmed payment is sent again with the confirmation reference.
        bindDataTo(viewModel.confirmSuccessLiveData) { confirmRef ->
            sendPay(confirmRef)
        }
    }

    /**
     * The card came from the view model: the first instant-payment card, or the chosen one. A card
     * other than the one the constructor was made for asks for a new constructor.
     */
    internal fun onCardSelected(card: Card) {
        val previous = binding.card.currentCard
        binding.card.currentCard = card
        val ibanData = additionalIban ?: return
        if (ibanConstructor == null || (previous != null && previous.hashPan != card.hashPan)) {
            button.isEnabled.value = false
            viewModel.getConstructor(
                hashPanA = card.hashPan,
                amount = ibanData.amount.orZero(),
                currency = card.currency,
                ibanB = ibanData.iban.orEmpty(),
                details = ibanData.purpose ?: ibanData.details ?: ibanData.appointment ?: "",
                uniqId = ibanData.uniqId ?: "",
                itnB = if (ibanData.mpSepIbanPay == true && ibanData.edrpouInnEncoded.isNullOrEmpty()) ibanData.tin else null,
                receiver = if (ibanData.mpSepIbanPay == true) ibanData.recieverEdit else null,
                pmProcessing = null,
                itnBEncoded = ibanData.edrpouInnEncoded.takeIf { !it.isNullOrEmpty() },
                byPhone = ibanData.byPhone,
                templateId = templateId
            )
        } else {
            viewModel.sumAndCommissionLiveData.value?.let { showHideBtn(viewModel.showBtnLiveData.value == true) }
        }
    }

    /**
     * Sum, commission and total; the pay button shows only once a constructor is there.
     */
    private fun showDetails() {
        val commission = ibanConstructor?.comissA
        viewModel.getInitDetails(commission, amount, amount + commission.orZero(), ibanConstructor != null)
    }

    private fun initDetailsData(data: List<Any>) {
        binding.llMinimize.visibleIfOrInvisible { data.isNotEmpty() }
        buttonsAdapter.itemsLoaded(data)
        binding.ivMinMax.rotateTo(if (needMinimize()) 180f else 0f)
    }

    /**
     * True when the requisites are shown below the sum rows.
     */
    private fun needMinimize(): Boolean {
        val sumRows = buttonsAdapter.getAllItems().filterIsInstance<PaySumModel>().size
        return buttonsAdapter.items.size > sumRows
    }

    private fun minimizeOrMaximize() {
        if (needMinimize()) {
            buttonsAdapter.removeAllItems { it !is PaySumModel }
            binding.ivMinMax.rotateTo(0f)
        } else {
            // The view model builds the requisites once; later they are shown from its value.
            viewModel.moreDetailsLiveData.value?.let { buttonsAdapter.itemsAdded(listOf(it)) }
                ?: viewModel.getMoreItems(additionalIban)
            binding.ivMinMax.rotateTo(180f)
        }
    }

    private fun showHideBtn(showBtn: Boolean) {
        viewModel.sumAndCommissionLiveData.value?.let {
            // Sum plus commission above the card balance: the error shows and paying stays off.
            if (it.first + it.second > binding.card.currentCard?.balance.orZero()) {
                activity?.let { activity ->
                    InAppFragmentDialog.showError(getString(R.string.communal_confirm_pay_balance_error), activity)
                }
                button.isEnabled.value = false
                return
            }
        }
        button.isEnabled.value = showBtn
    }

    /**
     * Exceeded limits are set first in the limits dialog, which then sends the payment.
     */
    private fun pay() {
        val limits = ibanConstructor?.limitsExceeded
        if (!limits.isNullOrEmpty() && newLimits == null) {
            viewModel.createLimitsList(limits, amount)
        } else {
            sendPay(null)
        }
    }

    private fun sendPay(confirmRef: String?) {
        val payConstructor = ibanConstructor ?: return
        viewModel.sendPay(
            amount = amount,
            currency = binding.card.currentCard?.currency,
            paymentId = payConstructor.paymentId,
            confirmRef = confirmRef,
            pmProcessing = payConstructor.pmProcessing,
            newLimits = newLimits,
            byPhone = additionalIban?.byPhone,
            templateId = templateId
        )
    }

    /**
     * A payment that still needs confirming opens the confirmation; a sent one the success screen.
     */
    internal fun sendPaySuccess(sendPay: AdditionalIbanSendPay) {
        val baseConfirm = sendPay.baseConfirm
        if (baseConfirm != null) {
            viewModel.confirmationRequiredEds(baseConfirm, R.string.confirm_payment_by_sms_txt, true)
        } else {
            navigator.goToPaymentSuccess(additionalIban, sendPay, ibanConstructor)
        }
    }

    companion object {
        const val ADDITIONAL_IBAN = "ADDITIONAL_IBAN"
        const val ADDITIONAL_CONSTRUCTOR = "ADDITIONAL_CONSTRUCTOR"
        const val TEMPLATE_ID = "TEMPLATE_ID"
    }
}
