/*
 * Shows the details of one SWIFT transfer, read from the first transfer in the "ARCHIVE_DETAILS"
 * argument, which is parsed again on every access. initViews fills the fields, picks the status
 * colours and text, and builds the action buttons. subscribeViewModel connects the activity-scoped
 * TransfersViewModel's LiveData to dialogs and navigation. Editing runs in a loop: the sheet's map
 * is sent to getConfirmEdit; an answer with eds_data starts an EDS confirmation, whose success
 * adds confirmRef to the same map and sends it again; an answer without eds_data opens the success
 * screen. A refund stores its map and reason, asks for payment methods, then opens card selection
 * with that reason.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import com.example.domain.transfers.model.GetArchive
import com.example.domain.transfers.model.SharingSend
import com.example.domain.transfers.model.SwiftMessageModel
import com.example.domain.transfers.model.SwiftStatus
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransferRefundPaymentMethod
import com.example.domain.transfers.model.TransfersEditSearch
import com.example.domain.transfers.model.TransfersRefundSearch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.SwiftStatusHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetEditTransfersDialog
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetRefundTransfersDialog
import ua.com.welnolor.databinding.FragmentSendSwiftDetailsBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.rotateTo
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.attachAdapter

class SendSwiftDetailsFragment : BaseViewBindingFragment<FragmentSendSwiftDetailsBinding>() {
    override val layoutRes = R.layout.fragment_send_swift_details
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    override val viewModel: TransfersViewModel by activityViewModel()
    var dialog : BottomSheetEditTransfersDialog? = null
    var statusAdapter : BaseViewBindingAdapter? = null
    private var transferConfirm : TransferConfirm? = null
    private var resultMap : MutableMap<String, String>? = null
    private var refundReason = ""

    /**
     * Parses the argument afresh on each call, with no caching. On API 33 and later it uses the
     * typed getParcelable; older versions read an untyped Parcelable and cast it with as?. Missing
     * arguments, a wrong type or any exception all give null, so callers fall back to empty text
     * or skip work.
     */
    fun getArchive(): GetArchive?{
        return try{
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("ARCHIVE_DETAILS", GetArchive::class.java)
                } else {
                     (it.getParcelable<Parcelable>("ARCHIVE_DETAILS") as? GetArchive)
                }
            }
        } catch (e : Exception){
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.shareLiveData, this::shareToApps)
        bindDataTo(viewModel.editSearchLiveData, this::goToFieldsEdit)
        bindDataTo(viewModel.refundSearchLiveData, this::goToFieldsRefund)
        bindDataTo(viewModel.errorMessageLiveData){
            InAppFragmentDialog.showError(it, requireActivity())
        }
        // Support channels have arrived. A transfer with status "TICKET" goes to goToSupportSend
        // and every other status goes to goToSupportSwift. Both receive the transfer's
        // statusMessage and reference, with empty strings for missing values.
        bindDataTo(viewModel.channelsLD){
            if (getArchive()?.transfers?.firstOrNull()?.status == "TICKET"){
                navigator.goToSupportSend(it, SwiftMessageModel(
                    getArchive()?.transfers?.firstOrNull()?.statusMessage ?: "",
                    reference = getArchive()?.transfers?.firstOrNull()?.reference ?: ""
                )
                )
            } else {
            navigator.goToSupportSwift(it, SwiftMessageModel(
                getArchive()?.transfers?.firstOrNull()?.statusMessage ?: "",
                reference = getArchive()?.transfers?.firstOrNull()?.reference ?: ""
            )
            )}
        }
        // The safe call means a status list that arrives before initStatusAdapter has created the
        // adapter is not shown.
        bindDataTo(viewModel.swiftStatusListLiveData){
            statusAdapter?.itemsLoaded(it)
        }
        bindDataTo(viewModel.refundPaymentLiveData, this::goToRefundPaymentChoose)
        // Second step of the edit confirmation. The confirmRef from the stored transferConfirm is
        // added to resultMap, and the whole map is sent to getConfirmEdit again. If there is no
        // confirmRef the map is resent unchanged, and if resultMap is null nothing is sent.
        bindDataTo(viewModel.successConfirmationLiveData){
            transferConfirm?.rpc_data?.eds_data?.confirmRef?.let { it1 -> resultMap?.put("confirmRef", it1) }
            resultMap?.let { viewModel.getConfirmEdit(it) }
        }
        // Only the edit sheet is kept in a field, so it is the only dialog closed on an SSM
        // confirmation error.
        bindDataTo (viewModel.errorSsmConfirmationLiveData){
            dialog?.dismiss()
        }
        // If the confirm-edit answer carries eds_data, it is kept so that its confirmRef can be
        // read after the EDS step succeeds. Without eds_data the edit is complete and the success
        // screen gets the first transfer's reference.
        bindDataTo(viewModel.getConfrimEditLiveData){
            if (it.rpc_data?.eds_data != null){
                transferConfirm = it
                it.rpc_data?.eds_data?.let { it1 -> viewModel.confirmationRequiredEds(it1) }
            } else {
                navigator.goToSuccessEdit(getArchive()?.transfers?.first()?.reference ?: "")
            }
        }
    }

    /**
     * Stays null until initViews assigns it; clicks on buttons before that do nothing.
     */
    protected var onClickBtn: ((SuccessButton) -> Unit)? = null

    /**
     * The sheet is kept in the dialog field so the error handler can dismiss it. When there is no
     * transfer, dialog becomes null and nothing is shown. The callback stores a mutable copy of
     * the entered fields because confirmRef is added to it later.
     */
    private fun goToFieldsEdit(data: TransfersEditSearch) {
        dialog = getArchive()?.transfers?.first()?.let {
            BottomSheetEditTransfersDialog(data, it){ data ->
                resultMap = data.toMutableMap()
                viewModel.getConfirmEdit(data)
            }
        }
        dialog?.show(childFragmentManager, BottomSheetEditTransfersDialog::class.java.name)
    }

    private fun goToFieldsRefund(data: TransfersRefundSearch) {
        getArchive()?.transfers?.first()?.let {
            // The callback keeps the refund map in resultMap and the reason in refundReason;
            // goToRefundPaymentChoose passes that reason on once payment methods arrive.
            BottomSheetRefundTransfersDialog(data, it){data, refundReason ->
                resultMap = data
                this.refundReason = refundReason
                viewModel.getTransferRefundPayment(data)

            }
        }?.show(childFragmentManager, BottomSheetRefundTransfersDialog::class.java.name)
    }

    private fun goToRefundPaymentChoose(data: TransferRefundPaymentMethod) {
        navigator.goToRefundCards(data, getArchive()?.transfers?.first(), refundReason )
    }

    /**
     * Adds SuccessButton as a view type to the base buttons adapter. The new type key is the
     * entity count before the insert. For example, if entities already holds two classes,
     * SuccessButton maps to 2 and item_base_button with this holder is stored under key 2. The
     * holder sends each click to onClickBtn.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<SuccessButton> {
            onClickBtn?.invoke(it)
        }
        adapter.apply {
            val size = entities.size
            if (!entities.containsKey(SuccessButton::class.java)) {
                entities[SuccessButton::class.java] = size
            }
            itemsTyped.put(
                size,
                BaseAdapterItemModel(R.layout.item_base_button, holder)
            )
            itemTypes.add(size)
        }
        return adapter
    }

    /**
     * Hides the loader, then opens the system chooser with the server's result as plain text. A
     * null result is passed as a null extra.
     */
    private fun shareToApps(sharingSend: SharingSend) {
        removeLoader()
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, sharingSend.rpc_data?.result)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * The adapter is created once per fragment instance, with SwiftStatus registered the same way
     * as the buttons type. It is then attached to the RecyclerView in the current binding each
     * time, so a recreated view reuses the same adapter and its items.
     */
    private fun initStatusAdapter(){
        if (statusAdapter == null) {
            val adapter = BaseViewBindingAdapter()
            val holder = SwiftStatusHolder()
            adapter.apply {
                val size = entities.size
                if (!entities.containsKey(SwiftStatus::class.java)) {
                    entities[SwiftStatus::class.java] = size
                }
                itemsTyped.put(
                    size,
                    BaseAdapterItemModel(R.layout.swift_status_item, holder)
                )
                itemTypes.add(size)
                statusAdapter = adapter
            }
        }
        binding.rvStatus.adapter = statusAdapter
    }

    override fun initViews() {
        super.initViews()
        // The adapter must exist before getStatusList is called, so that the list that comes back
        // has somewhere to be shown.
        initStatusAdapter()
        getArchive()?.transfers?.firstOrNull()?.let { viewModel.getStatusList(it) }
        // The support button is always present. The share-contract button is added only when
        // status is "CONFIRMED" and gpiCode is exactly "ACCC".
        val buttons = mutableListOf<SuccessButton>()
        buttons.add(
            SuccessButton(
                getString(R.string.ask_a_question),
                R.drawable.icon_help_new,
                ActionSuccessButton.Support
            )
        )
        // Plain let rather than ?.let, so the block also runs for a null status; the equality
        // check is simply false then.
        getArchive()?.transfers?.firstOrNull()?.status.let {
            if (it == "CONFIRMED"){
                if (getArchive()?.transfers?.firstOrNull()?.gpiCode == "ACCC"){
                    buttons.add(
                        SuccessButton(
                            getString(R.string.formail),
                            R.drawable.ic_new_receipt,
                            ActionSuccessButton.ShareContract
                        )
                    )
                }
            }
        }
        buttonsAdapter.itemsLoaded(buttons)
        // The tracking block and its title appear only for a non-empty uetr; otherwise both are
        // hidden.
        if (getArchive()?.transfers?.firstOrNull()?.uetr.isNullOrEmpty().not()){
            binding.trackTv.text = getArchive()?.transfers?.firstOrNull()?.uetr
        } else {
            binding.trackLay.gone()
            binding.trackTitleTv.gone()
        }
        // The reference and its title follow the same rule: shown when non-empty, hidden
        // otherwise.
        if (getArchive()?.transfers?.firstOrNull()?.reference.isNullOrEmpty().not()){
            binding.sendRefTv.text = getArchive()?.transfers?.firstOrNull()?.reference
        } else {
            binding.sendRefTv.gone()
            binding.sendRefTitleTv.gone()
        }
        binding.subTitleTv.text = getArchive()?.transfers?.firstOrNull()?.providerCode
        binding.receiverTv.text = getArchive()?.transfers?.firstOrNull()?.receiver
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
        // Amount and currency are joined with a space, e.g. "100.00" and "EUR" give "100.00 EUR".
        // Kotlin's nullable plus writes a missing part as the word null.
        binding.sendAmountTv.text = getArchive()?.transfers?.firstOrNull()?.amount + " " + getArchive()?.transfers?.firstOrNull()?.amountCurrency
        binding.countryTv.text = getArchive()?.transfers?.firstOrNull()?.country
        // The stored "yyyy-MM-dd HH:mm:ss" text is parsed and shown as "d MMMM yyyy", with month
        // names in the app's language. The field stays empty when there is no date or the helper
        // returns null.
        val date = getArchive()?.transfers?.firstOrNull()?.date?.let { DatesHelper.getDataFromString(it, "yyyy-MM-dd HH:mm:ss") }
        val lang = CoreManager.getLanguage()
        val locale = Locale(lang)
        val sdf = SimpleDateFormat("d MMMM yyyy", locale)
        binding.dateTv.text = date?.let { sdf.format(it) } ?: ""
        binding.cardTv.text = getArchive()?.transfers?.firstOrNull()?.cardBody
        // The copy icon copies whatever the tracking field currently shows.
        binding.imageView23.setOnClickListener {
            copyText(binding.trackTv.text.toString())
        }
        binding.tvSendDocs.setOnClickListener {
            viewModel.getChannels()
        }
        // Support opens the channel lookup, the same call made by tvSendDocs. ShareContract opens
        // the e-mail screen with the reference as a string and the SWIFT flag set. Other actions
        // are ignored.
        onClickBtn = {
            when (it.action) {
                ActionSuccessButton.Support -> viewModel.getChannels()
                ActionSuccessButton.ShareContract -> getArchive()?.transfers?.firstOrNull()?.let {
                    navigator.goToSendEmail(
                        it.reference.toString(), isSwift = true
                    )
                }
                else -> {}
            }

        }
        binding.rvButtons.attachAdapter(buttonsAdapter)
        binding.transferLogoIv.loadCircleImage(getArchive()?.transfers?.firstOrNull()?.icon)
        // Local flag captured by the click listener; it starts false, so the first click turns the
        // arrow to 180 degrees and the next turns it back to 0.
        var isRotate = false
        binding.ivMore.setOnClickListener {
            if (!isRotate){
                binding.ivMore.rotateTo(180f)
                isRotate = true
            } else {
                binding.ivMore.rotateTo(0f)
                isRotate = false
            }
            // Toggles the status list based on its current visibility
            binding.rvStatus.visibleIfOrGone { binding.rvStatus.visibility != View.VISIBLE }
        }
        // DECLINED with a gpiCode containing "RJCT" shows only the rejection text. Any other
        // decline shows the expand arrow, hides the status list and shows the declined text.
        // CONFIRMED with "ACCC" does the same with the received-by-bank text, and other confirmed
        // transfers show the sent text. TICKET hides the status row and shows statusMessage in the
        // additional block. Every other status shows the processing text on yellow.
        if (getArchive()?.transfers?.firstOrNull()?.status == "DECLINED"){
            binding.ivStatus.setImageResource(R.drawable.ic_new_decline)
            binding.statusTvLay.setBackgroundResource(R.drawable.bg_sub_info_light_red)
            if (getArchive()?.transfers?.first()?.gpiCode?.contains("RJCT") == true){
                binding.statusPay.text = getString(R.string.payment_rjct_txt)
            } else {
                binding.ivMore.visible()
                binding.rvStatus.gone()
                binding.statusTvLay.visible()
                binding.statusPay.text = getString(R.string.payment_declined_txt)
            }
        } else if (getArchive()?.transfers?.firstOrNull()?.status == "CONFIRMED"){
            binding.ivStatus.setImageResource(R.drawable.ic_check_green)
            if (getArchive()?.transfers?.firstOrNull()?.gpiCode == "ACCC"){
                binding.ivMore.visible()
                binding.statusTvLay.visible()
                binding.rvStatus.gone()
                binding.statusPay.text = getString(R.string.received_by_bank_txt)
            } else {
                binding.statusPay.text = getString(R.string.sent_to_bank_txt)
            }
            binding.statusTvLay.setBackgroundResource(R.drawable.bg_sub_info_light_green)
        } else if (getArchive()?.transfers?.firstOrNull()?.status == "TICKET"){
            binding.additionalLay.visible()
            binding.statusTvLay.gone()
            binding.desrcTv.text = getArchive()?.transfers?.firstOrNull()?.statusMessage ?: ""
            binding.statusTvLay.setBackgroundResource(R.drawable.bg_sub_info_light_red)
            binding.statusPay.text = getString(R.string.transfer_additional_info_txt)
        } else {
            binding.statusPay.text = getString(R.string.process_status)
            binding.statusTvLay.setBackgroundResource(R.drawable.bg_sub_info_light_yellow)
        }
    }

    /**
     * Copies through the activity's clipboard service. If the service is not a ClipboardManager,
     * nothing is copied and no haptic feedback or success message is shown.
     */
    private fun copyText(track: String) {
        val clipboard: ClipboardManager? =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (clipboard != null) {
            val clip = ClipData.newPlainText("label", track)
            clipboard.setPrimaryClip(clip)
            binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            InAppFragmentDialog.showSuccess(CoreManager.getString(R.string.copy_card), "", requireActivity())
        }
    }
}
