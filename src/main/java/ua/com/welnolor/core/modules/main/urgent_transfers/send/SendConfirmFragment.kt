/*
 * Confirms an urgent send transfer. It reads the pay-method data, fees, provider, optional
 * delivery option and earlier form results from the arguments, shows the amounts, and lets the
 * user pick a transfer card, a separate fee card and an optional promo code before accepting the
 * terms. Sending runs through the activity-scoped TransfersViewModel: confirmTransfersSend leads
 * to confirmSendLiveData, where goToConfirm stores the response and starts EDS confirmation.
 * successConfirmationLiveData then leads to successState and confirmTransfersSendOk, and
 * confirmOkSendLiveData leads to goToSucces. Selected cards are kept as indices into the two Card
 * lists and mapped back to FeePayMetSend entries through hashPan/hashPap. setComiss redraws the
 * payment summary after every card or switch change.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.transfers.model.DeliveryOptionsListModel
import com.example.domain.transfers.model.FeePayMetSend
import com.example.domain.transfers.model.GetFeesDataSend
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetPayMetSend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.regex.Pattern
import org.koin.android.ext.android.get
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.dialogs.info.CurrencyTransfersDialog
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSendConfirmBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class SendConfirmFragment :
    BaseViewBindingFragment<FragmentSendConfirmBinding>() {

    override val layoutRes: Int = R.layout.fragment_send_confirm
    override val navigator: TransfersNewNavigator = get()
    override val viewModel: TransfersViewModel by activityViewModel()
    /**
     * Starts as the "pay_met_send" argument in initViews. applyPromo replaces it, so after a promo
     * the card lookups, reference and send all use the promo response.
     */
    var newData: TransfersGetPayMetSend? = null
    /**
     * Set only by goToConfirm. successState reads it, so it must run after confirmSendLiveData has
     * emitted, or the lateinit access throws.
     */
    lateinit var confirmData: TransferConfirm
    /**
     * Built in initViews from the body entries; globalCardListFee is built from the fee entries.
     * Both must exist before any listener or setComiss runs.
     */
    private lateinit var globalCardList: ArrayList<Card>
    private lateinit var globalCardListFee: ArrayList<Card>
    /**
     * Indices into globalCardList and globalCardListFee. 0 means the first card, which is the
     * selection the screen starts with.
     */
    private var currentItemFrom = 0
    private var currentItemFromFee = 0
    /**
     * Collects the form values passed back in as "RESULT_MAP". The promo request adds its own keys
     * to it, and it is handed on as "old_result" when more information is required.
     */
    private var resultMap: MutableMap<String, String>? = mutableMapOf()

    /**
     * Error on confirmation shows a dialog. An SSM confirmation error leaves for the transfers
     * screen. Success continues the send in successState.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.confirmSendLiveData, ::goToConfirm)
        bindDataTo(viewModel.confirmOkSendLiveData, ::goToSucces)
        bindDataTo(viewModel.getPayMetSendPromoLiveData, ::applyPromo)
        bindDataTo(viewModel.errorConfirmationLiveData) {
            removeLoader()
            InAppFragmentDialog.showError(it, requireActivity())
        }
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            navigator.goToTransfers()
        }
        bindDataTo(viewModel.successConfirmationLiveData) {
            successState()
        }
    }

    /**
     * On API 33+ uses the typed getParcelable overload and otherwise the untyped one. Missing
     * arguments, a missing key, a wrong type or any exception all yield null. The argument getters
     * below follow the same pattern with their own keys.
     */
    fun getData(): TransfersGetPayMetSend? {
        return try {
            var data: Parcelable? = null
            val arguments = arguments
            if (arguments != null) {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("pay_met_send", TransfersGetPayMetSend::class.java)
                } else {
                    arguments.getParcelable("pay_met_send")
                }
            }
            data as? TransfersGetPayMetSend
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Field definitions under "fee_send_ok". goToSucces uses them to rebuild the input form.
     */
    private fun getDataFields(): TransfersGetFeeSend? {
        return try {
            var data: Parcelable? = null
            val arguments = arguments
            if (arguments != null) {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("fee_send_ok", TransfersGetFeeSend::class.java)
                } else {
                    arguments.getParcelable("fee_send_ok")
                }
            }
            data as? TransfersGetFeeSend
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the key is absent.
     */
    private fun getOldResult(): HashMap<String, String>? {
        return arguments?.getSerializable("RESULT_MAP") as HashMap<String, String>?
    }

    fun getFees(): GetFeesDataSend? {
        return try {
            var data: Parcelable? = null
            val arguments = arguments
            if (arguments != null) {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("fees", GetFeesDataSend::class.java)
                } else {
                    arguments.getParcelable("fees")
                }
            }
            data as? GetFeesDataSend
        } catch (e: Exception) {
            null
        }
    }

    private fun getSelectedOption(): DeliveryOptionsListModel? {
        return try {
            var data: Parcelable? = null
            val arguments = arguments
            if (arguments != null) {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("selected_option", DeliveryOptionsListModel::class.java)
                } else {
                    arguments.getParcelable("selected_option")
                }
            }
            data as? DeliveryOptionsListModel
        } catch (e: Exception) {
            null
        }
    }

    fun getSystemData(): ProviderCodeListSend? {
        return try {
            var data: Parcelable? = null
            val arguments = arguments
            if (arguments != null) {
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("send_sys_dat", ProviderCodeListSend::class.java)
                } else {
                    arguments.getParcelable("send_sys_dat")
                }
            }
            data as? ProviderCodeListSend
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null only when there are no arguments. A missing key gives false.
     */
    fun getPromoSwitch(): Boolean? {
        return arguments?.getBoolean("promo_switch", false)
    }

    /**
     * Storing the response in newData before redrawing makes later card numbers and the reference
     * come from the promo result.
     */
    private fun applyPromo(unit: TransfersGetPayMetSend) {
        newData = unit
        setComissPromo(getCurrentCardObj(), unit)
    }

    /**
     * If the server sets enteringInformation, the fields named in rpc_data.info are flagged and
     * the input form is reopened. For example, fields [A, B, C] with info [B] give a list holding
     * only B with warning "true". Otherwise it navigates to success with the reference, and the !!
     * throws if that is null.
     */
    private fun goToSucces(unit: TransferConfirm) {

        if (unit.rpc_data?.enteringInformation == true) {
            // More data is required: reopen the input form with the requested fields flagged
            val bundle = Bundle()
            val fieldsZ = arrayListOf<GetFieldsDataSend>()
            getDataFields()?.fieldsData?.fields

            getDataFields()?.fieldsData?.fields?.forEach { field ->
                val moreInfoItem = unit.rpc_data?.info?.firstOrNull { field.name == it }
                moreInfoItem?.let {
                    fieldsZ.add(field.copy(warning = "true"))
                }
            }
            // Puts a copy of the fee data whose field list holds only the flagged fields. It is
            // null when no "fee_send_ok" argument exists.
            bundle.putParcelable(
                "fee_send",
                getDataFields()?.fieldsData?.copy(fields = fieldsZ)?.let {
                    getDataFields()?.copy(
                        fieldsData = it.copy()
                    )
                }
            )

            bundle.putBoolean("is_more_info", true)
            bundle.putParcelable("selected_option", getSelectedOption())
            bundle.putParcelable("send_sys_dat", getSystemData())
            // mutableMapOf creates a LinkedHashMap, which is a HashMap, so the cast holds while
            // resultMap is non-null.
            bundle.putSerializable("old_result", resultMap as HashMap<String, String>)
            bundle.putBoolean("is_second", true)

            // The input form opens only after the user dismisses the server message.
            InAppFragmentDialog.showError(
                unit.rpc_data?.message,
                requireActivity(),
                object : InAppFragmentDialog.DismissListener {
                    override fun onDismiss() {
                        CoreManager.showFragment(
                            activity,
                            MonegramInputDataFragment::class.java,
                            bundle
                        )
                    }
                }
            )
        } else {
            navigator.goToSucces(newData?.rpc_data?.reference!!)
        }
    }

    /**
     * EDS confirmation starts only when eds_data is present. Without it the flow stops here.
     */
    private fun goToConfirm(unit: TransferConfirm) {
        confirmData = unit
        confirmData.rpc_data?.eds_data?.let {
                viewModel.confirmationRequiredEds(it, true)
            }
    }

    /**
     * onCreate sets ADJUST_NOTHING, onResume switches to ADJUST_RESIZE while the screen is shown,
     * and onPause leaves the window hidden with pan mode.
     */
    override fun onResume() {
        super.onResume()
        if (activity?.window?.attributes?.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    /**
     * newData must be assigned before the card lists are built. The casts throw if body or fee is
     * null or not an ArrayList.
     */
    override fun initViews() {
        super.initViews()
        newData = getData()

        globalCardList =
            CardFilterUtilsKt.getCardsByNumber(newData?.rpc_data?.body as ArrayList<FeePayMetSend>)
        abAnalytics.urgentTransfers.sendClientEvent("send_select_card")
        globalCardListFee =
            CardFilterUtilsKt.getCardsByNumber(newData?.rpc_data?.fee as ArrayList<FeePayMetSend>)

        binding.imageView53.loadCircleImage(getSystemData()?.icon)
        binding.titleSystem.text = getSystemData()?.name
        binding.sumSend.text =
            "${getData()?.rpc_data?.transferAmount} ${
                CardsUtils.getCcyStringForNumber(
                    getData()?.rpc_data?.transferCurrency?.toInt().orZero()
                )
            }"

        binding.pol.text = newData?.rpc_data?.receiver
        // Earlier form values are merged first, so a promo request sends them together with its
        // own keys.
        getOldResult()?.let { resultMap?.putAll(it) }

        // The promo input shows only while switchPromo is on. Turning it on validates the current
        // text straight away, so applyBtn matches what is already typed.
        binding.promoLay.gone()
        binding.switchPromo.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.promoEt.visible()
                binding.applyBtn.visible()
                // The pattern accepts 1 to 20 Latin letters only. "SPRING" enables the button;
                // "SPRING1" or a 21-letter code disables it.
                checkField("[a-zA-Z]{1,20}$", binding.promoEt.text.toString())

            } else {
                binding.promoEt.gone()
                binding.applyBtn.gone()
            }
        }
        // Blank emissions are filtered out, so clearing the field does not re-run the check from
        // this stream.
        binding
            .promoEt
            .textObserver(700L)
            .filter { inputString -> inputString.isNotBlank() }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { inputString -> checkField("[a-zA-Z]{1,20}$", inputString) }
            ?.let { addDisposable(it) }

        // Adds the reference, code and operation type to resultMap and asks for pay methods again.
        // The answer arrives in applyPromo. providerCode!! throws if there is no system data.
        binding.applyBtn.setOnClickListener {
            if (binding.promoEt.text != null && binding.promoEt.text.isNotEmpty()) {
                resultMap?.put("Reference", newData?.rpc_data?.reference.toString())
                resultMap?.put("PromotionCode", binding.promoEt.text.toString())
                resultMap?.put("OperationType", "PREPARE_SEND")
                viewModel.getPayMetSendPromo(
                    "getPaymMet",
                    "SEND",
                    getSystemData()?.providerCode!!,
                    resultMap!!
                )
            } else {
                InAppFragmentDialog.showError(
                    getString(R.string.promo_not_entered),
                    requireActivity()
                )
            }
        }

        // Only these two provider codes get agreement text with clickable links. Any other
        // provider keeps the layout's text.
        if (getSystemData()?.providerCode == "WesternUnion") {
            binding.checkText.setHtmlText(getString(R.string.check_box_text_ws_update))
            binding.checkText.movementMethod = LinkMovementMethod.getInstance()
        } else if ((getSystemData()?.providerCode == "mg")) {
            binding.checkText.setHtmlText(getString(R.string.moneygram_text))
            binding.checkText.movementMethod = LinkMovementMethod.getInstance()
        }

        // A selected delivery option already carries a currency string. Otherwise the numeric
        // receive currency is converted through CardsUtils, with a null code becoming 0.
        if (getSelectedOption() != null) {
            binding.sumPay.text =
                "${getSelectedOption()?.receiveSum} ${getSelectedOption()?.receiveCurrency}"
        } else {
            binding.sumPay.text =
                "${getData()?.rpc_data?.receiveSum} ${
                    CardsUtils.getCcyStringForNumber(
                        getData()?.rpc_data?.receiveCurrency?.toInt().orZero()
                    )
                }"
        }
        binding.country.text = newData?.rpc_data?.country
        // The rate dialog is pointless when the send and receive currencies are the same.
        if (getData()?.rpc_data?.transferCurrency == getData()?.rpc_data?.receiveCurrency) {
            binding.buttonInfo.visibility = View.GONE
        }

        setComiss(getCurrentCardObj())

        // The title starts as "1 <send> = <rate> <receive>", using the option's rate when an
        // option exists. Each condition below appends to the message and wraps the title further.
        // For example, totalReceiveFees "2.5" adds "\n<fee label> 2.5 <receive currency>", while a
        // null or 0 value adds nothing.
        binding.buttonInfo.setOnClickListener {
            var title: String?
            if (getSelectedOption() != null) {
                title = "1 ${getFees()?.sendCurrency} = ${
                    getSelectedOption()?.transferExchangeRate
                } ${getSelectedOption()?.receiveCurrency}"

            } else {
                title = "1 ${getFees()?.sendCurrency} = ${
                    getFees()?.exchangeRate
                } ${getFees()?.receiveCurrency}"
            }
            var massage: String? = null
            if (getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.validCurrencyIndicator == false) {
                massage = getString(R.string.transfer_monegramm_valid_state_currency)
                title =
                    "${getString(R.string.exch_rate)}\n\n$title\n"
            }

            if (getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.totalReceiveFees != null &&
                getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.totalReceiveFees?.toFloat()
                    .orZero() > 0f
            ) {
                if (massage == null) {
                    massage = ""
                }
                massage = (massage +
                        "\n${getString(R.string.transfer_fee_delivery)} " +
                        "${getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.totalReceiveFees} " +
                        "${getFees()?.receiveCurrency}"
                        )
                title = ("\n${getString(R.string.exch_rate)}" +
                        "\n\n$title\n")
            }

            if (getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.totalReceiveTaxes != null &&
                getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.totalReceiveTaxes?.toFloat()
                    .orZero() > 0f
            ) {
                massage = (massage.orEmpty() +
                        "\n${getString(R.string.transfer_taxes_delivery)} " +
                        "${getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.totalReceiveTaxes} " +
                        "${getSelectedOption()?.additionalResponse?.estimatedReceiveAmountInfo?.payoutCurrency}"
                        )
                title = "\n$title\n"
            }

            val dialog = CurrencyTransfersDialog(
                title, getString(R.string.strin_res_name_send), massage,
                requireContext()
            )
            val window =
                Objects.requireNonNull<Window>(dialog.window)
            window.setBackgroundDrawableResource(R.drawable.rounded_dialog)

            dialog.show()
        }

        // Uses the first fee entry's rate and currency. first() throws if the fee list is empty.
        binding.buttonInfoComiss.setOnClickListener {
            val title = "1 ${getFees()?.sendCurrency} = ${
                newData?.rpc_data?.fee?.first()
                    ?.exchangeRate
            } ${newData?.rpc_data?.fee?.first()?.currency}"

            val dialog =
                CurrencyTransfersDialog(title, getString(R.string.strin_res_name_send), null, requireContext()
                )
            val window =
                Objects.requireNonNull<Window>(dialog.window)
            window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)

            dialog.show()
        }

        // Either way the summary is recomputed. setComiss may force the switch back on when the
        // transfer card is not UAH.
        binding.switchCard.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.cardFromView2.visibility = View.VISIBLE
                setComiss(getCurrentCardObj())
            } else {
                binding.cardFromView2.visibility = View.GONE
                setComiss(getCurrentCardObj())
            }
        }

        // Provider code, reference and both card numbers must be non-null or the !! throws. The
        // response comes back through confirmSendLiveData.
        binding.buttonSend.setOnClickListener {
            abAnalytics.urgentTransfers.sendClientEvent(
                UrgentTransferAnalytics.EventType.SEND_WESTERN_SEND,
                "transfers"
            )
            viewModel.confirmTransfersSend(
                getSystemData()?.providerCode!!,
                newData?.rpc_data?.reference!!,
                getCurrentCardNumber()!!, getCurrentCardNumberFee()!!, ""
            )
        }

        // A first card in any currency other than UAH forces a separate fee card: the switch is
        // checked and locked. setComiss applies the same rule on later changes.
        binding.cardFromView.card = globalCardList.firstOrNull()
        if (globalCardList.firstOrNull()?.currency != "UAH") {
            binding.switchCard.isChecked = true
            binding.switchCard.isClickable = false
        } else {
            binding.switchCard.isClickable = true
        }
        binding.cardFromView2.card = globalCardListFee.firstOrNull()

        binding.cardFromView.setTitleText(getString(R.string.transf_from_card_new_txt))
        // Picks are matched by card id. An id not found in globalCardList leaves the selection
        // unchanged.
        binding.cardFromView.setCardFromClickListener {
            val sheet = SelectCardBottomSheet { item ->
                if (item != null) {
                    val integer = globalCardList.indexOfFirst { it.id == item.id }
                        .takeIf { it != -1 }
                    integer?.let {

                        currentItemFrom = it

                        abAnalytics.urgentTransfers.sendClientEvent(
                            UrgentTransferAnalytics.EventType.SEND_WESTERN_CARD,
                            "transfers"
                        )
                        initCardFromAdapter()
                    }
                }
            }

            sheet.arguments = bundleOf(
                "TITLE_TEXT" to getString(R.string.from_the_card),
                "ITEMS" to globalCardList
            )
            sheet.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }
        binding.cardFromView2.setTitleText(getString(R.string.pay_comiss_card3))
        binding.cardFromView2.setCardFromClickListener {
            val sheet = SelectCardBottomSheet { item ->
                if (item != null) {
                    val integer = globalCardListFee.indexOfFirst { it.id == item.id }
                        .takeIf { it != -1 }
                    integer?.let {
                        currentItemFromFee = it
                        initCardFromAdapterFee()
                    }
                }
            }

            sheet.arguments = bundleOf(
                "TITLE_TEXT" to getString(R.string.from_the_card),
                "ITEMS" to globalCardListFee
            )
            sheet.show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }

        // Send is reachable only while the agreement box is checked.
        binding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.buttonSend.visibility = View.VISIBLE
                abAnalytics.urgentTransfers.sendClientEvent(
                    UrgentTransferAnalytics.EventType.SEND_WESTERN_AGREE,
                    "transfers"
                )
            } else {
                binding.buttonSend.visibility = View.GONE
            }
        }

        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
    }

    /**
     * Enables applyBtn only when the field text is non-empty and inputData, which may be a stream
     * value rather than the field text, fully matches the pattern.
     */
    private fun checkField(pattern: String, inputData: String) {
        if (binding.promoEt.text?.toString() != null &&
            binding.promoEt.text?.toString()?.isEmpty() != true &&
            Pattern.matches(pattern, inputData)
        )
            binding.applyBtn.enable()
        else
            binding.applyBtn.disable()
    }

    /**
     * With a UAH transfer card and the switch off, transfer and fee are charged together. For
     * example, amount "100" plus fee card amount "5.5" shows "105.50 UAH" in the default locale.
     * Otherwise the two amounts are shown separately. The !! throws if either amount is null.
     */
    private fun setComiss(unit: FeePayMetSend?) {
        binding.sumKomis.text = "${getFees()?.sendFee} ${getFees()?.sendCurrency}"

        if (unit?.currency != "UAH") {
            binding.switchCard.isChecked = true
            binding.switchCard.isClickable = false
            binding.cardFromView2.visibility = View.VISIBLE
        } else {
            binding.switchCard.isClickable = true
        }
        if (unit?.currency == "UAH"  && !binding.switchCard.isChecked) {
            binding.toPayComiss.visibility = View.GONE
            binding.textViewComPay.visibility = View.GONE
            binding.toPayTransf.text = "${String.format("%.2f", unit?.amount?.toDouble()!! + getFeeCardObj()?.amount?.toDouble()!!)} UAH"
        } else {
            binding.toPayTransf.text = "${unit?.amount} ${unit?.currency}"
            binding.toPayComiss.visibility = View.VISIBLE
            binding.textViewComPay.visibility = View.VISIBLE
            binding.toPayComiss.text = "${getFeeCardObj()?.amount} UAH"
        }

        // When the fee is in UAH and both card numbers are the same with the switch on, the
        // separate fee row is hidden.
        if (getFees()?.sendCurrency == "UAH") {
            binding.buttonInfoComiss.visibility = View.GONE
            if (getCurrentCardNumber() == getCurrentCardNumberFee() &&
                binding.switchCard.isChecked
            ) {
                binding.toPayComiss.visibility = View.GONE
                binding.textViewComPay.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the promo lines and sets sumKomis to sendFeeDiscount + sendFee; for example, 10.0 and
     * 40.0 give "50.0". It then repeats the setComiss summary, except that a null transfer amount
     * counts as 0 and cardFromView2 is not forced visible.
     */
    private fun setComissPromo(unit: FeePayMetSend?, data: TransfersGetPayMetSend) {
        binding.promoLay.gone()
        binding.promptTv.visible()
        binding.sumWithDisc.visible()
        binding.comissWithDisc.visible()
        binding.promocodeTv.visible()
        binding.promocodeTv.text = data.rpc_data.promotionCode
        binding.discountAmount.visible()
        binding.discountAmount.text = "${data.rpc_data.sendFeeDiscount} " +
            "${getFees()?.sendCurrency}"
        binding.comissWithDeicTv.visible()
        binding.comissWithDeicTv.text = "${data.rpc_data.sendFee} " +
            "${getFees()?.sendCurrency}"
        val discount = data.rpc_data.sendFeeDiscount?.toDouble()
        val fee = data.rpc_data.sendFee?.toDouble()
        if (discount != null && fee != null) {
            val su = discount + fee
           binding.sumKomis.text = "$su ${getFees()?.sendCurrency}"
        }

        if (unit?.currency != "UAH") {
            binding.switchCard.isChecked = true
            binding.switchCard.isClickable = false
        } else {
            binding.switchCard.isClickable = true
        }

        if (unit?.currency == "UAH"  && !binding.switchCard.isChecked) {
            binding.toPayComiss.visibility = View.GONE
            binding.textViewComPay.visibility = View.GONE
            binding.toPayTransf.text = "${String.format("%.2f", unit?.amount
                ?.toDouble().orZero() + getFeeCardObj()?.amount?.toDouble()!!)} UAH"
        } else {
            binding.toPayTransf.text = "${unit?.amount} ${unit?.currency}"
            binding.toPayComiss.visibility = View.VISIBLE
            binding.textViewComPay.visibility = View.VISIBLE
            binding.toPayComiss.text = "${getFeeCardObj()?.amount} UAH"
        }

        if (getFees()?.sendCurrency == "UAH") {
            binding.buttonInfoComiss.visibility = View.GONE
            if (getCurrentCardNumber() == getCurrentCardNumberFee() &&
                binding.switchCard.isChecked
            ) {
                binding.toPayComiss.visibility = View.GONE
                binding.textViewComPay.visibility = View.GONE
            }
        }
    }

    /**
     * Finds the body entry whose hashPap equals the selected card's hashPan. Returns null if the
     * index is out of range or nothing matches.
     */
    private fun getCurrentCardNumber(): String? {
        return newData?.rpc_data?.body?.firstOrNull { it.hashPap == globalCardList.getOrNull(
            currentItemFrom
        )?.hashPan }?.pan
    }

    private fun getCurrentCardObj(): FeePayMetSend? {
        return newData?.rpc_data?.body?.firstOrNull { it.hashPap == globalCardList.getOrNull(
            currentItemFrom
        )?.hashPan }
    }

    private fun getFeeCardObj(): FeePayMetSend? {
        return newData?.rpc_data?.fee?.firstOrNull { it.hashPap == globalCardListFee.getOrNull(
            currentItemFromFee
        )?.hashPan }
    }

    /**
     * With the switch on, the fee card's pan is used, falling back to the first fee entry when
     * nothing matches. With it off, the transfer card also pays the fee.
     */
    private fun getCurrentCardNumberFee(): String? {
        if (binding.switchCard.isChecked) {
            val cardNumber = newData?.rpc_data?.fee?.firstOrNull { it.hashPap == globalCardListFee.getOrNull(
                currentItemFromFee
            )?.hashPan }?.pan

            if (cardNumber != null) return cardNumber
            return newData?.rpc_data?.fee?.first()?.pan
        } else {
            return getCurrentCardNumber()
        }
    }

    /**
     * Redraws the card view and then the summary for the new index.
     */
    private fun initCardFromAdapter() {
        binding.cardFromView.card = globalCardList.getOrNull(currentItemFrom)

        setComiss(getCurrentCardObj())
    }

    /**
     * The summary is computed before the fee card view is updated.
     */
    private fun initCardFromAdapterFee() {
        setComiss(getCurrentCardObj())
        binding.cardFromView2.card = globalCardListFee.getOrNull(currentItemFromFee)
    }

    /**
     * Shows the loader and sends the final confirmation with confirmRef. Nothing is sent when
     * eds_data is absent, and the loader is left shown.
     */
    private fun successState() {
        addLoader()
        confirmData.rpc_data?.eds_data?.let {
            viewModel.confirmTransfersSendOk(
                getSystemData()?.providerCode!!,
                newData?.rpc_data?.reference!!,
                getCurrentCardNumber()!!,
                getCurrentCardNumberFee()!!,
                confirmData.rpc_data?.eds_data?.confirmRef!!
            )
        }
    }
}
