/*
 * Shows the confirmation screen for sending an urgent transfer and carries it through to
 * completion. Transfer data, fees, provider info, an earlier request map and a promo flag come
 * from the fragment arguments. initViews fills the views and wires up card choice, promo entry,
 * the agreement checkbox and the send button. The chosen transfer card and fee card are kept as
 * indexes into two card lists built from the response's body and fee entries. setComiss or
 * setComissPromo recomputes the payable amounts after each change. Sending runs
 * confirmTransfersSend, then goToConfirm, successState and goToSucces in turn.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.transfers.model.FeePayMetSend
import com.example.domain.transfers.model.GetFeesDataSend
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransfersGetPayMetSend

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Objects
import java.util.regex.Pattern

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.dialogs.info.CurrencyTransfersDialog
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSendConfirmBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class SendDefaultConfirmFragment : BaseViewBindingFragment<FragmentSendConfirmBinding>() {

    /**
     * Set only by goToConfirm; successState reads it, so a success event before a confirm response
     * would hit an uninitialized lateinit.
     */
    lateinit var confirmData: TransferConfirm

    /**
     * Index of the chosen transfer card in globalCardList; 0 means its first card until the user
     * picks another.
     */
    private var currentItemFrom = 0
    /**
     * Index of the chosen fee card in globalCardListFee, kept separately so the fee can be charged
     * to a different card.
     */
    private var currentItemFromFee = 0

    private lateinit var globalCardList: ArrayList<Card>
    private lateinit var globalCardListFee: ArrayList<Card>
    /**
     * Starts as the argument payload and is replaced by the promo response in applyPromo, so the
     * reference and amounts used later follow the latest response.
     */
    var newData: TransfersGetPayMetSend? = null

    override val layoutRes: Int get() = R.layout.fragment_send_confirm
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * On API 33 and above the typed getParcelable is used; any exception while reading is turned
     * into null, and so are absent arguments.
     */
    fun getData(): TransfersGetPayMetSend? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "pay_met_send",
                TransfersGetPayMetSend::class.java
            ) else it.getParcelable("pay_met_send") as? TransfersGetPayMetSend
        } catch (e: Exception) {
            null
        }
    }

    private fun getOldResult(): HashMap<String, String>? = arguments?.let {
        try {
            // The typed call only checks that the value is a HashMap, so the String-to-String
            // element types are assumed, not verified.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("RESULT_MAP", HashMap::class.java) as HashMap<String, String>?
            else it.getSerializable("RESULT_MAP") as? HashMap<String, String>
        } catch (e: Exception) {
            null
        }
    }

    fun getFees(): GetFeesDataSend? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("fees", GetFeesDataSend::class.java) else it.getParcelable(
                "fees"
            ) as? GetFeesDataSend
        } catch (e: Exception) {
            null
        }
    }

    fun getSystemData(): ProviderCodeListSend? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                "send_sys_dat",
                ProviderCodeListSend::class.java
            ) else it.getParcelable("send_sys_dat") as? ProviderCodeListSend
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null only when there are no arguments at all; in that case initViews leaves the
     * promo layout visible, because null is not equal to false.
     */
    fun getPromoSwitch(): Boolean? = arguments?.let {
        it.getBoolean("promo_switch", false)
    }

    /**
     * Builds the chain of the send flow: the confirm response triggers goToConfirm, a successful
     * signature triggers successState, the final response triggers goToSucces, and a promo
     * response triggers applyPromo.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        val data = viewModel.confirmSendLiveData
        bindDataTo(data, ::goToConfirm)
        val confirmOkResult = viewModel.confirmOkSendLiveData
        bindDataTo(confirmOkResult, ::goToSucces)
        val promoData = viewModel.getPayMetSendPromoLiveData
        bindDataTo(promoData, ::applyPromo)

        bindDataTo(viewModel.errorConfirmationLiveData) {
            InAppFragmentDialog.showError(
                it,
                requireActivity()
            )
        }

        bindDataTo(viewModel.successConfirmationLiveData) { successState() }
    }

    /**
     * Keeps the promo response as the current data, so later card changes and the final send use
     * its reference and amounts.
     */
    internal fun applyPromo(data: TransfersGetPayMetSend) {
        newData = data
        setComissPromo(getCurrentCardObj(), data)
    }

    internal fun goToSucces(data: TransferConfirm) {
        // Navigates with the reference from newData, not from the confirm result passed in; a
        // missing reference throws here.
        navigator.goToSucces(newData?.rpc_data?.reference!!)
    }

    internal fun goToConfirm(data: TransferConfirm) {
        confirmData = data
        // Signature confirmation starts only when the response carries eds_data; without it
        // nothing further happens on this screen.
        confirmData.rpc_data?.eds_data?.let {
            (viewModel as BaseConfirmViewModel).confirmationRequiredEds(it, true)
        }
    }

    /**
     * onCreate sets ADJUST_NOTHING, onResume switches to ADJUST_RESIZE, and onPause restores pan
     * mode with the keyboard hidden for whatever screen comes next.
     */
    override fun onResume() {
        super.onResume()
        val currentSoftInputMode =
            activity?.window?.attributes?.softInputMode

        if (currentSoftInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * Seeded from RESULT_MAP in initViews, so earlier keys are sent again with every promo
     * request, while the three promo keys are overwritten on each apply.
     */
    private val resultMap = mutableMapOf<String, String>()

    override fun initViews() {
        super.initViews()

        newData = getData()
        // Precondition: body and fee must be non-null lists, because the cast to ArrayList fails
        // on null.
        globalCardList =
            CardFilterUtilsKt.getCardsByNumber(newData?.rpc_data?.body as ArrayList<FeePayMetSend>)
        globalCardListFee =
            CardFilterUtilsKt.getCardsByNumber(newData?.rpc_data?.fee as ArrayList<FeePayMetSend>)

        binding.imageView53.loadCircleImage(getSystemData()?.icon)
        binding.titleSystem.text = getSystemData()?.name
        binding.sumSend.text = "${getFees()?.sendSum} ${getFees()?.sendCurrency}"
        binding.pol.text = newData?.rpc_data?.receiver?.toString()

        // Copies the earlier request map before any promo request can add keys to it.
        getOldResult()?.let { resultMap.putAll(it) }

        if (getPromoSwitch() == false) {
            binding.promoLay.gone()
        }
        binding.switchPromo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.promoEt.visible()
                binding.applyBtn.visible()

                // Turning the switch on rechecks whatever text is already in the field, so the
                // apply button state matches it straight away.
                checkField("[a-zA-Z]{1,20}$", binding.promoEt.text.toString())

            } else {
                binding.promoEt.gone()
                binding.applyBtn.gone()
            }
        }
        // Blank texts are filtered out, so clearing the field does not rerun the check from this
        // stream.
        addDisposable(
            binding.promoEt.textObserver(700L).filter { !it.isNullOrBlank() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    checkField(
                        "[a-zA-Z]{1,20}$", it
                    )
                })
        binding.applyBtn.setOnClickListener {
            if (binding.promoEt.text == null || binding.promoEt.text!!.isEmpty()) InAppFragmentDialog.showError(
                getString(R.string.promo_not_entered), requireActivity()
            )
            else {
                // The reference comes from the current newData, so after one promo is applied a
                // second request uses the promo response's reference.
                resultMap["Reference"] = newData?.rpc_data?.reference.toString()
                resultMap["PromotionCode"] = binding.promoEt.text.toString()
                resultMap["OperationType"] = "PREPARE_SEND"

                viewModel.getPayMetSendPromo(
                    "getPaymMet",
                    "SEND",
                    getSystemData()?.providerCode!!,
                    resultMap
                )
            }
        }

        // Only these two provider codes get HTML consent text with clickable links; any other
        // provider keeps the text from the layout.
        if (getSystemData()?.providerCode == "WesternUnion") {
            binding.checkText.setHtmlText(getString(R.string.check_box_text_ws_update))
            binding.checkText.movementMethod = LinkMovementMethod.getInstance()
        } else if (getSystemData()?.providerCode == "mg") {
            binding.checkText.setHtmlText(getString(R.string.moneygram_text))
            binding.checkText.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.sumPay.text = "${getFees()?.receiveSum} ${getFees()?.receiveCurrency}"
        binding.country.text = newData?.rpc_data?.country

        // The exchange-rate button is pointless when both currencies match, so it is hidden.
        if (getFees()?.sendCurrency == getFees()?.receiveCurrency) binding.buttonInfo.visibility =
            View.GONE

        setComiss(getCurrentCardObj())

        binding.buttonInfo.setOnClickListener {
            val text =
                "1 ${getFees()?.sendCurrency} = ${getFees()?.exchangeRate} ${getFees()?.receiveCurrency}"
            val text2 = getString(R.string.strin_res_name_send)
            val dialog = CurrencyTransfersDialog(text, text2, null, requireContext())
            Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(R.drawable.rounded_dialog);
            dialog.show()

        }

        binding.buttonInfoComiss.setOnClickListener {
            // The fee-rate dialog takes its rate and currency from the first fee entry, whichever
            // fee card is selected.
            val text = "1 ${getFees()?.sendCurrency} = ${newData?.rpc_data?.fee?.first()?.exchangeRate} ${newData?.rpc_data?.fee?.first()?.currency}"
            val text2 = getString(R.string.strin_res_name_send)
            val dialog = CurrencyTransfersDialog(text, text2, null, requireContext())
            Objects.requireNonNull(dialog.window)?.setBackgroundDrawableResource(R.drawable.rounded_dialog);
            dialog.show()

        }

        // Both branches recompute the totals, because the switch decides whether the fee is shown
        // merged into the transfer amount or as a separate row.
        binding.switchCard.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cardFromView2.visibility = View.VISIBLE
                setComiss(getCurrentCardObj())
            } else {
                binding.cardFromView2.visibility = View.GONE
                setComiss(getCurrentCardObj())
            }

        }

        binding.buttonSend.setOnClickListener {
            abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.SEND_WESTERN_SEND,"transfers")
            // Each non-null assertion throws if its value is missing; the empty last argument is
            // passed through as it is.
            viewModel.confirmTransfersSend(
                getSystemData()?.providerCode!!,
                newData?.rpc_data?.reference!!,
                getCurrentCardNumber()!!,
                getCurrentCardNumberFee()!!,
                ""
            )
        }

        binding.cardFromView.card = globalCardList.firstOrNull()
        // Mirrors the check in setComiss: a non-UAH first card locks the switch off, so the fee
        // cannot be moved to another card.
        if (globalCardList.firstOrNull()?.currency != "UAH") {
            binding.switchCard.setChecked(false)
            binding.switchCard.setClickable(false)
        } else {
            binding.switchCard.setClickable(true)
        }
        binding.cardFromView2.card = globalCardListFee.firstOrNull()
        binding.cardFromView.setTitleText(getString(R.string.transf_from_card))
        binding.cardFromView.setCardFromClickListener {
            SelectCardBottomSheet { item ->
                item?.let {
                    // The picked card is matched by id; an id missing from the list (-1) keeps the
                    // previous selection and skips the analytics event and redraw.
                    currentItemFrom = globalCardList.indexOfFirst { card -> card.id == item.id }
                        .takeIf { it != -1 } ?: return@let
                    abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.SEND_WESTERN_CARD,"transfers")
                    initCardFromAdapter()
                }
            }.apply {
                arguments = bundleOf(
                    "ITEMS" to globalCardList,
                    "TITLE_TEXT" to getString(R.string.from_the_card)
                )
            }.show(activity?.supportFragmentManager ?: return@setCardFromClickListener,
                SelectCardBottomSheet::class.java.name)
        }
        binding.cardFromView2.setTitleText(getString(R.string.pay_comiss_card2))
        binding.cardFromView2.setCardFromClickListener {
            SelectCardBottomSheet { item ->
                item?.let {
                    currentItemFromFee =
                        globalCardListFee.indexOfFirst { card -> card.id == item.id }
                            .takeIf { it != -1 } ?: return@let
                    initCardFromAdapterFee()
                }
            }.apply {
                arguments = bundleOf(
                    "ITEMS" to globalCardListFee,
                    "TITLE_TEXT" to getString(R.string.from_the_card)
                )
            }.show(activity?.supportFragmentManager ?: return@setCardFromClickListener,
                SelectCardBottomSheet::class.java.name)
        }

        binding.checkBox2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The send button exists only while the agreement box is checked, so sending needs
                // explicit consent each time the box is ticked.
                binding.buttonSend.visibility = View.VISIBLE
                abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.SEND_WESTERN_AGREE,"transfers")
            } else {
                binding.buttonSend.visibility = View.GONE
            }
        }
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
    }

    /**
     * Pattern.matches needs the whole input to match, so only 1 to 20 ASCII letters enable the
     * button: "ABC" enables it, "ABC1" or 21 letters disable it.
     */
    private fun checkField(pattern: String, inputData: String) {
        if (binding.promoEt.text?.toString() != null && (binding.promoEt.text?.toString()?.length != 0) && (Pattern.matches(
                pattern,
                inputData
            ))
        ) {
            binding.applyBtn.enable()
        } else {
            binding.applyBtn.disable()
        }
    }

    /**
     * Example: a UAH card of amount 100.00 and a fee card of 5.50 with the switch off gives
     * "105.50 UAH" and hides the fee row; with the switch on, the rows show "100.00 UAH" and "5.50
     * UAH".
     */
    private fun setComiss(card: FeePayMetSend?) {
        binding.sumKomis.text = "${getFees()?.sendFee} ${getFees()?.sendCurrency}"
        // A card that is not in UAH, or a null card, forces the switch off and makes it
        // unclickable.
        if (card?.currency != "UAH") {
            binding.switchCard.setChecked(false)
            binding.switchCard.setClickable(false)
        } else {
            binding.switchCard.setClickable(true)
        }
        if ((card?.currency == "UAH") && !binding.switchCard.isChecked) {
            binding.toPayComiss.visibility = View.GONE
            binding.textViewComPay.visibility = View.GONE
            // Both amounts must parse as numbers here; a missing fee-card amount throws because of
            // the non-null assertion.
            binding.toPayTransf.text =
                "${String.format("%.2f", card.amount?.toDouble()!! + getFeeCardObj()?.amount?.toDouble()!!)} UAH"
        } else {
            binding.toPayTransf.text = "${card?.amount.toString()} ${card?.currency}"
            binding.toPayComiss.visibility = View.VISIBLE
            binding.textViewComPay.visibility = View.VISIBLE
            binding.toPayComiss.text = "${getFeeCardObj()?.amount.toString()} UAH"
        }
        // For UAH transfers the fee-rate button is hidden, and choosing the same card for fee and
        // transfer with the switch on also hides the separate fee row.
        if (getFees()?.sendCurrency == "UAH") {
            binding.buttonInfoComiss.visibility = View.GONE
            if (getCurrentCardNumber() == getCurrentCardNumberFee() && binding.switchCard.isChecked) {
                binding.toPayComiss.visibility = View.GONE
                binding.textViewComPay.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the promo entry, shows the promo code, the discount and the discounted fee, then
     * repeats the totals logic of setComiss for the given card.
     */
    private fun setComissPromo(card: FeePayMetSend?, data: TransfersGetPayMetSend) {
        binding.promoLay.gone()
        binding.promptTv.visible()
        binding.sumWithDisc.visible()
        binding.comissWithDisc.visible()
        binding.promocodeTv.visible()
        binding.promocodeTv.text = data.rpc_data.promotionCode
        binding.discountAmount.visible()
        binding.discountAmount.text =
            "${data.rpc_data.sendFeeDiscount} ${getFees()?.sendCurrency}"
        binding.comissWithDeicTv.visible()
        binding.comissWithDeicTv.text = "${data.rpc_data.sendFee} ${getFees()?.sendCurrency}"
        val disk = data.rpc_data.sendFeeDiscount?.toDouble()
        val fee = data.rpc_data.sendFee?.toDouble()
        if (disk != null && fee != null) {
            // The commission shown is discount plus fee, formatted by Double.toString: a discount
            // of 20 and a fee of 30 give "50.0" followed by the send currency.
            val sum = disk + fee
            binding.sumKomis.text = "${sum} ${getFees()?.sendCurrency}"
        }

        if (card?.currency != "UAH") {
            binding.switchCard.setChecked(false)
            binding.switchCard.setClickable(false)
        } else {
            binding.switchCard.setClickable(true)
        }
        if ((card?.currency == "UAH") && !binding.switchCard.isChecked) {
            binding.toPayComiss.visibility = View.GONE
            binding.textViewComPay.visibility = View.GONE
            binding.toPayTransf.text =
                "${String.format("%.2f", card.amount?.toDouble()
                    .orZero() + getFeeCardObj()?.amount?.toDouble()!!)} UAH"
        } else {
            binding.toPayTransf.text = "${card?.amount.toString()} ${card?.currency}"
            binding.toPayComiss.visibility = View.VISIBLE
            binding.textViewComPay.visibility = View.VISIBLE
            binding.toPayComiss.text = "${getFeeCardObj()?.amount.toString()} UAH"
        }
        if (getFees()?.sendCurrency == "UAH") {
            binding.buttonInfoComiss.visibility = View.GONE
            if (getCurrentCardNumber() == getCurrentCardNumberFee() && binding.switchCard.isChecked) {
                binding.toPayComiss.visibility = View.GONE
                binding.textViewComPay.visibility = View.GONE
            }
        }

    }

    private fun getCurrentCardNumber(): String? {
        // Body entries are matched on hashPap against the card's hashPan; an index outside the
        // list gives null, and so does no match.
        return (newData?.rpc_data?.body?.find { it.hashPap == globalCardList.getOrNull(currentItemFrom)?.hashPan })?.pan
    }

    private fun getCurrentCardObj(): FeePayMetSend? {
        return (newData?.rpc_data?.body?.find { it.hashPap == globalCardList.getOrNull(currentItemFrom)?.hashPan })
    }

    private fun getFeeCardObj(): FeePayMetSend? {
        return (newData?.rpc_data?.fee?.find { it.hashPap == globalCardListFee.getOrNull(currentItemFromFee)?.hashPan })
    }

    /**
     * With the switch on, the fee card's hashPan is looked up in the fee list, and the first fee
     * entry's pan is the fallback. With the switch off, the fee is charged to
     * the transfer card, so both numbers match.
     */
    private fun getCurrentCardNumberFee(): String? {
        return if (binding.switchCard.isChecked) {
            val pan =
                newData?.rpc_data?.fee?.find { it.hashPap == globalCardListFee.getOrNull(currentItemFromFee)?.hashPan }?.pan.let { it }
            // If the first fee entry has no pan either, the null result is kept; an empty fee list
            // makes first() throw.
            pan.takeIf { pan != null } ?: if (newData?.rpc_data?.fee?.first()?.pan != null) newData?.rpc_data?.fee?.first()?.pan else pan
        } else {
            getCurrentCardNumber()
        }
    }

    private fun initCardFromAdapter() {
        val card = globalCardList.getOrNull(currentItemFrom)
        binding.cardFromView.card = card
        setComiss(getCurrentCardObj())
        // When the newly chosen transfer card is the one shown as fee card, the fee card view is
        // cleared; currentItemFromFee itself is not reset.
        if (card?.id == binding.cardFromView2.card?.id)
            binding.cardFromView2.card = null
    }

    private fun initCardFromAdapterFee() {
        // Totals are recomputed before the view is updated; getFeeCardObj already reads the
        // updated index, so both orders give the same figures.
        setComiss(getCurrentCardObj())
        binding.cardFromView2.card = globalCardListFee.getOrNull(currentItemFromFee)
    }

    private fun successState() {
        // Runs on the success event and sends the confirmation reference from eds_data; if the
        // confirm response had no eds_data, no final request is made.
        if (confirmData.rpc_data?.eds_data != null) {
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
