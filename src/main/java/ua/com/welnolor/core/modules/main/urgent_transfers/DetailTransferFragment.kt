/*
 * Shows the details of one archived transfer read from the fragment arguments, and offers share,
 * receipt, edit and refund actions that depend on its status, type and provider. initViews fills
 * the views from the first transfer and builds the action buttons. A button click calls the
 * activity-scoped view model, and its LiveData answers come back through subscribeViewModel, which
 * opens dialogs or navigates. The fields resultMap, refundReason, transferConfirm, dialog and
 * filePdf carry data from dialog callbacks to later responses. An edit runs as: the edit dialog,
 * then getConfirmEdit, then optional EDS confirmation, then getConfirmEdit again with confirmRef
 * added, then the success screen.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.example.domain.transfers.model.GetArchive
import com.example.domain.transfers.model.SharingSend
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransferRefundPaymentMethod
import com.example.domain.transfers.model.TransfersEditSearch
import com.example.domain.transfers.model.TransfersRefundSearch
import java.io.File
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetEditTransfersDialog
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetRefundTransfersDialog
import ua.com.welnolor.databinding.FragmentDetailTransfer2Binding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.downloadFile
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible

class DetailTransferFragment : BaseViewBindingFragment<FragmentDetailTransfer2Binding>() {

    /**
     * Cached receipt file; once a download has set it, later receipt requests reuse it instead of
     * downloading again.
     */
    private var filePdf: File? = null
    override val navigator: TransfersNewNavigator = get()
    /**
     * Scoped to the activity, so the same view model instance and its LiveData are shared with
     * other fragments of that activity.
     */
    override val viewModel: TransfersViewModel by activityViewModel()
    override val layoutRes = R.layout.fragment_detail_transfer2

    /**
     * Edit-confirmation response that required EDS data, kept so its confirmRef can be added to
     * resultMap once EDS confirmation succeeds.
     */
    private var transferConfirm: TransferConfirm? = null
    /**
     * Field map entered in the edit or refund dialog, kept so the edit request can be sent again
     * with confirmRef added.
     */
    private var resultMap: MutableMap<String, String>? = null
    /**
     * Reason chosen in the refund dialog, passed on when navigating to the refund card choice.
     */
    private var refundReason: String = ""

    // Archived transfer passed in the fragment arguments
    fun getArchive(): GetArchive? {
        // The parcel is read again on every call; the result is null when there are no arguments
        // or when reading throws. From TIRAMISU on, the typed getParcelable overload is used.
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("ARCHIVE_DETAILS", GetArchive::class.java)
                } else {
                    it.getParcelable("ARCHIVE_DETAILS") as GetArchive?
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.shareLiveData, :: shareToApps)
        bindDataTo(viewModel.editSearchLiveData, :: goToFieldsEdit)
        bindDataTo(viewModel.refundSearchLiveData, :: goToFieldsRefund)
        bindDataTo(viewModel.errorMessageLiveData,
            { errMsg -> InAppFragmentDialog.showError(errMsg, requireActivity()) }
        )
        bindDataTo(viewModel.swiftReceiptLiveData, { result -> result.docUrl?.let { showReceipt(it) } })
        bindDataTo(
            viewModel.refundPaymentLiveData,
            :: goToRefundPaymentChoose
        )
        bindDataTo(viewModel.successConfirmationLiveData,
            {
                // After EDS confirmation succeeds, adds the stored confirmRef to the field map and
                // resends the edit request; if resultMap was never set, nothing is sent.
                transferConfirm?.rpc_data?.eds_data?.confirmRef?.let {
                    resultMap?.set("confirmRef", it)
                }
                resultMap?.let { viewModel.getConfirmEdit(it) }

            }
        )
        bindDataTo(viewModel.errorSsmConfirmationLiveData,
            {
                // Only the edit dialog is held in a field, so this is the dialog closed on an SMS
                // confirmation error.
                dialog?.dismiss()
            }
        )
        bindDataTo(viewModel.getConfrimEditLiveData

        ) {
            // A response with EDS data needs a further confirmation step, so it is stored and EDS
            // confirmation starts; otherwise the edit is finished and the success screen opens
            // with the first transfer's reference, or an empty string if it is null.
            if (it.rpc_data?.eds_data != null) {
                transferConfirm = it
                it.rpc_data?.eds_data?.let { edsData -> viewModel.confirmationRequiredEds(edsData) }
            } else {
                navigator.goToSuccessEdit(getArchive()?.transfers?.first()?.reference ?: "")
            }
        }
    }

    /**
     * Kept as a field so the confirmation-error handler can dismiss it later.
     */
    var dialog: BottomSheetEditTransfersDialog? = null

    internal fun goToFieldsEdit(data: TransfersEditSearch) {
        // The dialog is built only when the archive has transfers. Its callback copies the entered
        // fields into resultMap before requesting confirmation, so confirmRef can be added to them
        // later.
        dialog = getArchive()?.transfers?.first()?.let {
            BottomSheetEditTransfersDialog(data, it) {
                resultMap = it.toMutableMap()
                viewModel.getConfirmEdit(it)
            }
        }
        dialog?.show(childFragmentManager, BottomSheetEditTransfersDialog::class.java.name)
    }

    internal fun goToFieldsRefund(data: TransfersRefundSearch) {
        // The refund dialog callback stores the fields and reason, then asks for refund payment
        // methods; the answer arrives on refundPaymentLiveData and is handled by
        // goToRefundPaymentChoose.
        val dialog = getArchive()?.transfers?.first()?.let {
            BottomSheetRefundTransfersDialog(data, it) { map, reason ->
                resultMap = map
                refundReason = reason
                viewModel.getTransferRefundPayment(map)
            }
        }
        dialog?.show(childFragmentManager, BottomSheetRefundTransfersDialog::class.java.name)
    }

    private fun showReceipt(url: String) {
        // On the first request the file is downloaded and cached before the preview opens; later
        // requests open the preview with the cached file right away.
        safeLet(activity, url) { act, mUrl ->
            if (filePdf != null) {
                showFileDialog(mUrl)
            } else {
                act.downloadFile(url) {
                    filePdf = it
                    showFileDialog(mUrl)
                }
            }
        }
    }

    private fun showFileDialog(url: String) {
        // Opens the preview in the activity's fragment manager with the URL, the send-button and
        // receipt-title strings, and the cached file.
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                url,
                R.string.common_send,
                R.string.receipt_text
            ),
            filePdf
        )
    }

    internal fun goToRefundPaymentChoose(data: TransferRefundPaymentMethod) {
        // Passes the refund payment methods, the first transfer (null without archive data) and
        // the reason stored by the refund dialog.
        navigator.goToRefundCards(data, getArchive()?.transfers?.first(), refundReason)
    }
    @Suppress("UNCHECKED_CAST")
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val baseAdapter = super.initButtonsAdapter()
        val baseHolderData = ButtonViewHolders.BaseButtonDataViewHolder<SuccessButton> {
            onClickBtn?.invoke(it)
        }
        val typeData = baseAdapter.entities.size

        if (!baseAdapter.entities.containsKey(SuccessButton::class.java))
            baseAdapter.entities[SuccessButton::class.java] = typeData

        baseAdapter.itemsTyped[typeData] =
            BaseAdapterItemModel(R.layout.item_base_button, baseHolderData)
        baseAdapter.itemTypes += typeData
        return baseAdapter
    }
    /**
     * Null until initViews assigns it; a click before that does nothing.
     */
    protected var onClickBtn:   ((SuccessButton) -> Unit)? = null
    private fun copyToClipboard(number: String?) {
        // The copy and the success message happen only when the clipboard service is obtained; the
        // clip is plain text labelled transfer_number.
        val clipboard: ClipboardManager? = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            val clip: ClipData = ClipData.newPlainText("transfer_number", number)
            clipboard.setPrimaryClip(clip)
            InAppFragmentDialog.showSuccess(CoreManager.getString(R.string.add_to_clipboard_new), requireActivity())
        }

    }

    fun isWholeNumber(number: Double): Boolean {
        // Takes the remainder by 1: 12.0 gives 0.0 and returns true, while 12.5 gives 0.5 and
        // returns false.
        return number % 1 == 0.0
    }

    private fun getMaskCardNumber(number: String): String {
        // Keeps the first and last four characters, so "1234567890123456" becomes "1234****3456";
        // with fewer than eight characters the two parts overlap, so "12345" becomes
        // "1234****2345".
        return number.take(4) + "****" + number.takeLast(4)
    }

    companion object {
        /**
         * Values compared against the transfer's type and status when choosing buttons and labels.
         */
        const val PAYOUT_TYPE = "PAYOUT"
        const val CONFIRMED_STATUS = "CONFIRMED"

    }
    internal fun shareToApps(sharingSend: SharingSend) {
        // Removes the loader added by the Share button, then offers the result text to any app
        // that accepts plain text, through the system chooser.
        removeLoader()
        val sendIntent: Intent = Intent().apply {
            this.action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, sharingSend.rpc_data?.result)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)

    }

    override fun initViews() {
        super.initViews()
        val transfer = getArchive()?.transfers?.firstOrNull()
        val buttonsList = buttonsAdapter

        val list = mutableListOf<SuccessButton>()
        // A confirmed non-SWIFT SEND transfer gets share and receipt buttons, plus edit and refund
        // when the provider code is "mg"; other confirmed non-SWIFT types get only the receipt
        // button.
        if (transfer?.status == CONFIRMED_STATUS && transfer.providerCode != "SWIFT") {
            if (transfer.type == "SEND") {
                list += SuccessButton(
                    getString(R.string.share_transfers),
                    R.drawable.ic_share_green,
                    ActionSuccessButton.Share
                )
                list += SuccessButton(
                    getString(R.string.formail),
                    R.drawable.ic_new_receipt,
                    ActionSuccessButton.ShareContract
                )
                if (transfer.providerCode == "mg") {
                    list += SuccessButton(
                        getString(R.string.edit_transfer_txt),
                        R.drawable.ic_edit_osago,
                        ActionSuccessButton.EditTransfer
                    )

                    list += SuccessButton(
                        getString(R.string.refund_transfer_txt),
                        R.drawable.ic_refund,
                        ActionSuccessButton.RefundTransfer
                    )
                }
            } else {
                list += SuccessButton(
                    getString(R.string.formail),
                    R.drawable.ic_new_receipt,
                    ActionSuccessButton.ShareContract
                )

            }
        } else if (transfer?.providerCode == "SWIFT" && transfer.type == PAYOUT_TYPE && transfer.status == CONFIRMED_STATUS ) {
            // A confirmed SWIFT payout gets only the SWIFT receipt button; every other case, such
            // as a DECLINED transfer, leaves the list empty.
            list += SuccessButton(
                getString(R.string.formail),
                R.drawable.ic_new_receipt,
                ActionSuccessButton.ShareContractSwift
            )
        }
        // Buttons load before onClickBtn is set, which works because the holder reads the handler
        // only when clicked.
        buttonsList.itemsLoaded(list)
        onClickBtn = {
            when (it.action) {
                ActionSuccessButton.Share -> {
                    // This loader is removed in shareToApps when the share text arrives.
                    addLoader()
                    getArchive()?.transfers?.firstOrNull()?.let { transfer ->
                        viewModel.share("${transfer.reference}", "${transfer.providerCode}")
                    }
                }
                ActionSuccessButton.ShareContract -> {
                    getArchive()?.transfers?.firstOrNull()?.let { transfer ->
                        navigator.goToSendEmail("${transfer.reference}", false)
                    }
                }
                ActionSuccessButton.ShareContractSwift -> {
                    getArchive()?.transfers?.firstOrNull()?.let { transfer ->
                        viewModel.getSwiftReceipt(transfer.reference ?: "")
                    }
                }
                // Sends the provider code and reference, or empty strings when they are missing;
                // the result arrives on editSearchLiveData or refundSearchLiveData and opens the
                // matching dialog.
                ActionSuccessButton.EditTransfer -> viewModel.editSearch(getArchive()?.transfers?.first()?.providerCode ?: "", getArchive()?.transfers?.first()?.reference ?: "" )
                ActionSuccessButton.RefundTransfer -> viewModel.refundSearch(getArchive()?.transfers?.first()?.providerCode ?: "", getArchive()?.transfers?.first()?.reference ?: "" )
                else -> {
                }
            }
        }
        val rvButtons = binding.rvButtons
        rvButtons.attachAdapter(buttonsAdapter)
        val transferLogoIv = binding.transferLogoIv
        transferLogoIv.loadCircleImage(getArchive()?.transfers?.firstOrNull()?.icon)
        // The code is shown only when it is non-empty; otherwise the view becomes INVISIBLE,
        // keeping its space in the layout, and the click listener stays attached.
        if (getArchive()?.transfers?.firstOrNull()?.code != null && getArchive()?.transfers?.firstOrNull()?.code != null && getArchive()?.transfers?.firstOrNull()?.code!!.isNotEmpty()) {
            binding.textNum.text = getArchive()?.transfers?.firstOrNull()?.code
        } else {
            binding.textNum.visibility = View.INVISIBLE
        }
        binding.textNum.setOnClickListener { copyToClipboard(getArchive()?.transfers?.firstOrNull()?.code) }
        // String templates print null values as the text "null".
        binding.amountTv.text = "${getArchive()?.transfers?.firstOrNull()?.amount} ${getArchive()?.transfers?.firstOrNull()?.amountCurrency}"
        binding.country.text = getArchive()?.transfers?.firstOrNull()?.country
        // The card is looked up by the transfer's cardBody; when none is found, the name and
        // number views get null text and the icon is left unchanged.
        val card = CardFilterUtilsKt.getCardsByNumberPay(getArchive()?.transfers?.firstOrNull()?.cardBody)
        card?.design?.let { it.loadMini(binding.ivCardIcon, 0) }
        binding.tvCardName.text = card?.name
        binding.tvCardNumber.text = card?.number

        // The stored date is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as dd.MM.yyyy
        // HH:mm; if it is missing or cannot be parsed, the view gets null text.
        val dateMonthTxt = getArchive()?.transfers?.firstOrNull()?.date?.let {
            DatesHelper.getDataFromString(
                it,
                "yyyy-MM-dd HH:mm:ss"
            )
        }
        binding.dateTv.text = dateMonthTxt?.let { DatesHelper.getDateString(it, "dd.MM.yyyy HH:mm") }
        // Status badge: DECLINED is red, and its info button becomes visible only when a status
        // message exists. CONFIRMED is green, with text chosen by type. Any other status is yellow
        // and shown as in process.
        if (getArchive()?.transfers?.firstOrNull()?.status == "DECLINED") {
            binding.statusPay.text = getString(R.string.declined_status)
            binding.statusPay.setBackgroundResource(R.drawable.bg_sub_info_light_red)
            if (!getArchive()?.transfers?.firstOrNull()?.statusMessage.isNullOrEmpty()) {
                binding.buttonInfoError.visibility = View.VISIBLE
            }
            binding.buttonInfoError.setOnClickListener {
                InAppFragmentDialog.showError(
                    getArchive()?.transfers?.firstOrNull()?.statusMessage,
                    requireActivity()
                )
            }
        } else if (getArchive()?.transfers?.firstOrNull()?.status == "CONFIRMED") {
            if (getArchive()?.transfers?.firstOrNull()?.type == "SEND") {
                binding.statusPay.text = getString(R.string.send_status)
            } else if (getArchive()?.transfers?.firstOrNull()?.type == "REFUND") {
                binding.statusPay.text = getString(R.string.paid_status_refund)
            } else {
                binding.statusPay.text = getString(R.string.paid_status)
            }
            binding.statusPay.setBackgroundResource(R.drawable.bg_sub_info_light_green)
        } else {
            binding.statusPay.text = getString(R.string.process_status)
            binding.statusPay.setBackgroundResource(R.drawable.bg_sub_info_light_yellow)
        }

        // SEND shows the receiver and the received sum with a currency symbol. REFUND shows the
        // sender, the amount and an extra line of commission and currency followed by the
        // equivalent in UAH. Other types show the sender and amount without the commission line.
        if (getArchive()?.transfers?.firstOrNull()?.type == "SEND") {
            binding.subTitleTv.text = getArchive()?.transfers?.firstOrNull()?.systemName
            binding.textView116.text = getString(R.string.summ_sendd)
            binding.pol.text = getArchive()?.transfers?.firstOrNull()?.receiver
            binding.payPayout.text = getArchive()?.transfers?.firstOrNull()?.let {
                "${it.receiveSum} " + CardsUtils.getRuSymbolCcy(it.receiveCurrency)
            }
        } else if (getArchive()?.transfers?.firstOrNull()?.type == "REFUND") {
            binding.subTitleTv.text = getArchive()?.transfers?.firstOrNull()?.systemName
            binding.textView118.text = getString(R.string.sender)
            binding.payPayout.text = "${getArchive()?.transfers?.firstOrNull()?.amount} ${getArchive()?.transfers?.firstOrNull()?.amountCurrency}"
            binding.textView116.text = getString(R.string.sum_to_new)
            binding.pol.text = getArchive()?.transfers?.firstOrNull()?.sender
            binding.receiveFeeSum.visible()
            binding.receiveFeeSumTxt.visible()
            binding.receiveFeeSum.text = "${getArchive()?.transfers?.firstOrNull()?.commission} ${getArchive()?.transfers?.firstOrNull()?.commissionCurrency} / ${getArchive()?.transfers?.firstOrNull()?.equivalent} UAH"

        } else {
            binding.subTitleTv.text = getArchive()?.transfers?.firstOrNull()?.systemName
            binding.textView118.text = getString(R.string.sender)
            binding.payPayout.text = "${getArchive()?.transfers?.firstOrNull()?.amount} ${getArchive()?.transfers?.firstOrNull()?.amountCurrency}"
            binding.textView116.text = getString(R.string.sum_to_new)
            binding.pol.text = getArchive()?.transfers?.firstOrNull()?.sender
        }
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }
    }
}
