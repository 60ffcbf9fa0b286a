/*
 * Shows a merchant's QR invoice, waits for its payment result and switches the screen into a paid,
 * failed or canceled layout. onReceiveParams loads the invoice from arguments, either as an
 * InvoiceModel or rebuilt from an InvoiceStatusModel, and setInfo draws it, while a CountDownTimer
 * counts down its lifetime. A websocket listener for invoice-status events asks the view model for
 * the status, and the status LiveData leads into handleInvoiceStatus and then successScan or
 * errorScan. The nullable state field holds the outcome: each result path calls showAnimation
 * before assigning state, so the animated transition runs only for a result that arrives live.
 * Repeating an invoice clears state and timer and rebuilds the waiting layout.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.qrMerchantInvoice

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.example.data.socket.WebSocketEmitter
import com.example.data.socket.WebSocketManager
import com.example.data.socket.model.SigningSocketEvent
import com.example.data.socket.model.SocketEventType
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.qr_acquiring.model.InvoiceStatusWrapper
import com.example.domain.qr_acquiring.model.InvoiceTransactionStatus
import com.example.domain.qr_acquiring.model.MakeInvoiceModel
import com.example.domain.qr_acquiring.model.MerchantModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.concurrent.TimeUnit
import net.glxn.qrgen.android.QRCode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigator
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.merchants.AcquiringMerchantsFragment
import ua.com.welnolor.core.utils.downloadHelper.ForegroundFileDownloader
import ua.com.welnolor.core.utils.extensions.getRandomColor
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentQrMerchantInvoiceBinding
import ua.com.welnolor.utils.extensions.animateMargin
import ua.com.welnolor.utils.extensions.animateUp
import ua.com.welnolor.utils.extensions.animateDown
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.collapse
import ua.com.welnolor.utils.extensions.expand
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleWithAnimation
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency

class QrMerchantInvoiceFragment : BaseViewBindingFragment<FragmentQrMerchantInvoiceBinding>() {

    // Final result of the invoice; null while the QR is still waiting for payment
    interface State {
        object Paid : State
        object Failed : State
        object Canceled : State
    }

    override val layoutRes = R.layout.fragment_qr_merchant_invoice
    override val viewModel by viewModel<QrAcquiringViewModel>()
    override val navigator = getKoinScope().get<QrAcquiringNavigator>()

    /**
     * Bottom sheet behaviour of llNextContainer: it is hidden while waiting and expanded once a
     * result is shown, and goNext acts only while it is expanded.
     */
    private var bottomBtn: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Created in initWebSocketEmitters from onViewCreated and removed in onDestroyView, which
     * expects it to be initialized already.
     */
    private lateinit var webSocketEmitter: WebSocketEmitter
    /**
     * Outlives the view and is cancelled only in onDestroy or when a result arrives. initTimer
     * builds a timer only when this is null, so handleRepeatedInvoice nulls it to get a fresh
     * countdown.
     */
    private var timer: CountDownTimer? = null
    private var fileDownloader: ForegroundFileDownloader? = null
    /**
     * Taken from the "ref" argument and passed on with the invoice status to the view model.
     */
    private var reference: String? = null

    private var invoiceModel: InvoiceModel? = null

    /**
     * Null while waiting for payment. Any non-null value changes how back, next and the result
     * animations behave.
     */
    var state: State? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)

        reference = arguments?.getString("ref")
        // A failed parcel read yields null instead of throwing, so the screen opens without
        // invoice data rather than crashing.
        invoiceModel =
            try { arguments?.let {
                // From API 33 the typed getParcelable is used. Older versions use the deprecated
                // untyped call, where a safe cast also turns a wrong type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(QR_MERCHANT_INVOICE, InvoiceModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(QR_MERCHANT_INVOICE) as? InvoiceModel
                }
            } } catch (e: Exception) { null }

        // When an invoice status is supplied, the model built from it replaces any InvoiceModel
        // read from QR_MERCHANT_INVOICE.
        arguments?.let { data ->
            val invoiceStatus = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(INVOICE_STATUS, InvoiceStatusModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable(INVOICE_STATUS) as? InvoiceStatusModel
                }
            } catch (e: Exception) { null }

            // Sum limits start at 0.0 and qrCode starts null, because the merchant is not known
            // yet. handleSum fills them once the merchant requested below arrives.
            invoiceStatus?.let { model ->
                invoiceModel = InvoiceModel(
                    invoiceId = model.invoice?.invoiceId.orZero(),
                    invoiceUrl = model.invoice?.invoiceUrl.orEmpty(),
                    invoiceExist = true,
                    merchantName = model.merchant?.name.orEmpty(),
                    merchantUUID = model.merchant?.uuid.orEmpty(),
                    maxSum = 0.0,
                    minSum = 0.0,
                    qrCode = null,
                    amount = model.invoice?.amount.orZero(),
                    lifeTime = model.invoice?.lifeInvoice.orZero(),
                    message = model.invoice?.message.orEmpty()
                )

                viewModel.getAcquiringMerchants(model.merchant?.uuid)
                viewModel.setInvoiceStatus(model, reference.orEmpty())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new downloader is made for each view. On a finished download it shows a success dialog
        // with the downloaded-QR message.
        fileDownloader = ForegroundFileDownloader(requireContext(), onSuccess = {
            InAppFragmentDialog.showSuccess(requireContext().getString(R.string.qr_acquiring_downloaded_qr_message), "", activity = requireActivity())
        })

        // initTimer reads invoiceModel, so it relies on onReceiveParams having run before the view
        // is created.
        setOnClickListeners()
        initTimer()
        initWebSocketEmitters()
    }

    override fun initViews() {
        super.initViews()
        setInfo()

        // Applies a status the view model already holds, so a result known before this view
        // existed is drawn at once instead of waiting for the next emission.
        viewModel.invoiceStatusLiveData.value?.let {
            handleInvoiceStatus(it)
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // cancelScan gets the cancel result flag directly; only true changes the screen.
        bindDataTo(viewModel.cancelResultLiveData, ::cancelScan)
        bindDataTo(viewModel.invoiceStatusLiveData) { it?.let(::handleInvoiceStatus) }
        bindDataTo(viewModel.merchantModelLiveData, ::handleSum)
        bindDataTo(viewModel.createdInvoiceLiveData, ::handleRepeatedInvoice)
    }

    /**
     * Back is always consumed here, and goBack decides where to go.
     */
    override fun customOnBackPressed(): Boolean {
        goBack()
        return true
    }

    override fun onDestroyView() {
        WebSocketManager.removeEmitter(webSocketEmitter)
        super.onDestroyView()
    }

    /**
     * The timer is cancelled here rather than in onDestroyView because it lives across views;
     * onTick skips work while no view exists.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun setInfo() {
        invoiceModel?.let { model ->
            val size = resources.getDimensionPixelSize(R.dimen._195sdp)
            val color = requireContext().resolveColorFromAttr(R.attr.colorOnSurface)
            // The QR encodes invoiceUrl, drawn in colorOnSurface on a transparent background so it
            // adapts to the theme.
            binding.ivQr.setImageBitmap(
                QRCode.from(model.invoiceUrl)
                    .withSize(size, size)
                    .withColor(color, ContextCompat.getColor(requireContext(), R.color.transparent))
                    .bitmap()
            )

            // Without merchantImageColor a random colour is picked, so the tint can change on
            // every setInfo call.
            binding.ivMerchant.imageTintList = ColorStateList.valueOf(
                model.merchantImageColor ?: requireContext().getRandomColor())

            binding.tvDesc.visibleIfOrGone { model.message.isNotEmpty() }
            binding.tvDesc.text = model.message
            binding.tvAmount.text = model.amount.getWithCurrency("UAH")
            binding.tvMerchantGray.text = model.merchantName
            binding.tvMerchantDark.text = model.merchantName
            // The download button appears only for a non-blank qrCode. The PDF is named after the
            // merchant, e.g. "Cafe" gives "Cafe qr-code.pdf".
            binding.ivDownload.visibleIfOrGone { model.qrCode.isNullOrBlank().not() }
            binding.ivDownload.clickWithDebounce {
                model.qrCode?.let {
                    fileDownloader?.downloadFile(it, model.merchantName.plus(" qr-code.pdf"))
                }
            }

        }

        // setInfo also runs from setDefaultState, so the sheet is hidden again each time a fresh
        // invoice is drawn.
        bottomBtn = BottomSheetBehavior.from(binding.llNextContainer)
        bottomBtn?.state = BottomSheetBehavior.STATE_HIDDEN

        // Shows 00:00 until the timer's first tick replaces it with the accented remaining time.
        binding.tvTime.text = getString(
            R.string.qr_acquiring_qr_time,
            String.format(
                FULL_TIME_FORMAT,
                0L,
                0L
            )
        )
        // Re-applies a result already held in state, using the instant layout path because state
        // is non-null.
        updateByState()
    }

    private fun initWebSocketEmitters() {
        // Each INVOICE_STATUS event's key is passed to getQrInvoiceStatus. The reply then arrives
        // through invoiceStatusLiveData into handleInvoiceStatus.
        webSocketEmitter = WebSocketEmitter().apply {
            listeners.add(
                WebSocketEmitter.Listeners(
                    SocketEventType.INVOICE_STATUS,
                    { event: SigningSocketEvent ->
                        viewModel.getQrInvoiceStatus(event.key)
                    },
                    SigningSocketEvent::class.java
                )
            )
        }
        WebSocketManager.addEmitter(webSocketEmitter)
    }

    private fun setOnClickListeners() {
        // Share, cancel, create and archive read invoiceModel at click time, so they get the
        // latest copy made by handleSum or handleRepeatedInvoice.
        binding.ivShare.setOnClickListener { navigator.goToShare(invoiceModel) }
        binding.btnCancel.setOnClickListener { viewModel.cancelInvoice(invoiceModel) }
        binding.btnNextGreen.setOnClickListener { goNext() }
        binding.btnNextDefault.setOnClickListener { navigator.goToCreateInvoice(invoiceModel) }
        binding.ivBack.setOnClickListener { goBack() }
        binding.ivArchive.setOnClickListener { navigator.goToArchive(invoiceModel) }
    }

    // Counts down the invoice lifetime (in seconds); an expired invoice is shown as canceled
    private fun initTimer() {
        // lifeTime is in seconds, so 300 becomes 300000 ms. A zero lifetime makes the timer finish
        // at once, which cancels a still-waiting invoice.
        val time = (invoiceModel?.lifeTime.orZero() * 1000L)
        if (timer == null) {
            // Ticks every SHOW_RESULT_IMAGE * 2 = 1000 ms.
            timer = object : CountDownTimer(time, SHOW_RESULT_IMAGE * 2) {
                override fun onTick(millisUntilFinished: Long) {
                    if (isDestroyedView()) return
                    // Minutes within the hour and seconds within the minute. For 125000 ms:
                    // minutes 2 - 0 = 2, seconds 125 - 120 = 5, shown as 02:05.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            )
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                    binding.tvTime.text = setGreenTimeText(minutes, seconds)
                }

                override fun onFinish() {
                    // Expiry counts as cancellation only while no result is known and a view
                    // exists to update.
                    if (state == null && !isDestroyedView()) {
                        cancelScan(true)
                    }
                }
            }
            timer?.start()
        }
    }

    /**
     * Adds the merchant's sum limits and qrCode to the invoice. The download button is bound again
     * because the click closure set in setInfo holds the older model, whose qrCode may be null.
     */
    fun handleSum(merchantModel: MerchantModel) {
        invoiceModel = invoiceModel?.copy(
            maxSum = merchantModel.sumMax,
            minSum = merchantModel.sumMin,
            qrCode = merchantModel.qrCode
        )
        invoiceModel?.let { model ->
            binding.ivDownload.visibleIfOrGone { model.qrCode.isNullOrBlank().not() }
            binding.ivDownload.clickWithDebounce {
                model.qrCode?.let {
                    fileDownloader?.downloadFile(it, model.merchantName.plus(" qr-code.pdf"))
                }
            }
        }
    }

    fun handleInvoiceStatus(invoiceStatusWrapper: InvoiceStatusWrapper) {
        binding.tvStatus.text = invoiceStatusWrapper.invoiceStatusModel.status?.displayStatus
        // Any status other than PAID, including a missing status, takes the failure path and fills
        // the info panel with the status description.
        if (invoiceStatusWrapper.invoiceStatusModel.status?.status == InvoiceTransactionStatus.PAID) {
            successScan()
        } else {
            binding.include.tvInfoTitle.text =
                invoiceStatusWrapper.invoiceStatusModel.status?.statusDescription
            binding.include.tvInfoValue.text =
                invoiceStatusWrapper.invoiceStatusModel.status?.displayStatus
            errorScan()
        }

        // The signing result is reported as SUCCESS for both paid and failed statuses once a
        // status has been handled.
        viewModel.setResult(invoiceStatusWrapper.ref, SigningScreenResultType.SUCCESS)
    }

    /**
     * Shows a newly created invoice in place of the finished one. The copy keeps merchant name,
     * limits and qrCode and swaps only the invoice fields.
     */
    fun handleRepeatedInvoice(model: MakeInvoiceModel) {
        viewModel.clearInvoice()
        // State is cleared before setDefaultState, so later results animate live again and back
        // leaves the flow.
        state = null
        // Drops the reference without cancelling; each result path has already cancelled it.
        // initTimer in setDefaultState can then start a countdown for the new lifeTime.
        timer = null

        invoiceModel = invoiceModel?.copy(
            invoiceId = model.invoiceId,
            invoiceUrl = model.invoiceUrl,
            amount = model.amount,
            message = model.message,
            lifeTime = model.lifeInvoice,
            qrCode = invoiceModel?.qrCode
        )

        setDefaultState()
    }

    /**
     * Reverses the result layout: it restores the button row, time and grey merchant name, and
     * removes the result colour.
     */
    private fun setDefaultState() {
        bottomBtn?.state = BottomSheetBehavior.STATE_HIDDEN
        binding.flButtons.alpha = 1f
        binding.flButtons.updateLayoutParams<ViewGroup.LayoutParams> {
            height = requireContext().resources.getDimensionPixelSize(R.dimen._35sdp)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.flButtons.visible()
        binding.ivShare.setImageResource(R.drawable.ic_share_circle)
        binding.ivShare.visible()

        binding.tvTime.expand(duration = SHOW_RESULT_IMAGE, false, false)
        binding.tvMerchantGray.expand(duration = SHOW_RESULT_IMAGE, false, false)
        binding.tvMerchantDark.collapse(duration = SHOW_RESULT_IMAGE, false, false, false)

        // Shrinks the status icon to 0x0 so it stays hidden until showAnimation expands it.
        binding.ivStatus.updateLayoutParams<ViewGroup.LayoutParams> {
            width = 0
            height = 0
        }

        binding.tvStatus.animateMargin(
            tMargin = binding.tvStatus.resources.getDimensionPixelSize(R.dimen._4sdp),
            duration = SHOW_RESULT_COLOR_TIME
        )
        binding.tvStatus.text = getString(R.string.qr_acquiring_qr_for_payment)
        binding.tvStatus.setTextColor(
            requireContext().resolveColorFromAttr(R.attr.colorOnSurface)
        )
        binding.ivQr.animateMargin(
            tMargin = resources.getDimensionPixelSize(R.dimen._10sdp),
            duration = SHOW_RESULT_COLOR_TIME
        )
        binding.vSpaceBottom.animateMargin(
            bMargin = resources.getDimensionPixelSize(R.dimen._16sdp),
            duration = SHOW_RESULT_COLOR_TIME
        )
        // Moves the info panel up by minus_100dp, out of sight, so showErrorInfoField can slide it
        // back down to 0.
        binding.llIncludeContainer.animateUp(
            mDuration = SHOW_RESULT_COLOR_TIME,
            translation = resources.getDimension(R.dimen.minus_100dp)
        )

        binding.vScanColor.background = null

        binding.btnCancel.visibleWithAnimation(SHOW_RESULT_COLOR_TIME)

        binding.tvAmount.setTextColor(
            requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant10)
        )

        // Redraws the QR from the new invoiceUrl, hides the sheet, then starts the new countdown.
        setInfo()
        initTimer()
    }

    private fun goNext() {
        // Does nothing while waiting or while the sheet is not expanded. Paid and Canceled open
        // invoice creation; Failed asks to repeat the payment for the current invoice id.
        state?.let {
            if (bottomBtn?.state == BottomSheetBehavior.STATE_EXPANDED) {
                when (it) {
                    State.Canceled, State.Paid -> {
                        navigator.goToCreateInvoice(invoiceModel)
                    }

                    State.Failed -> {
                        viewModel.repeatPayment(invoiceModel?.invoiceId)
                    }
                }
            }
        }
    }

    private fun goBack() {
        // True only when the activity's fragment manager holds an AcquiringMerchantsFragment under
        // its class-name tag. A null lookup gives false.
        val isMerchants = navigator.activity.get()?.supportFragmentManager
            ?.findFragmentByTag(AcquiringMerchantsFragment::class.java.name).let { it is AcquiringMerchantsFragment }

        // While waiting, back leaves the flow: to the merchant list if it exists, otherwise by
        // finishing the activity. Once a result is shown, back is a normal navigator step.
        if (state == null) {
            if (isMerchants) {
                navigator.activity.get()?.let {
                    CoreManager.exitToFragment(it, AcquiringMerchantsFragment::class.java)
                }
            } else {
                activity?.finish()
            }
        } else {
            navigator.back()
        }
    }

    private fun successScan() {
        val onSuccess =
            requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant10)
        binding.tvStatus.setTextColor(onSuccess)
        binding.tvAmount.setTextColor(onSuccess)

        // The success background drawable depends on night mode.
        binding.vScanColor.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (isNightMode) R.drawable.shape_success_scanned_qr_night else R.drawable.shape_success_scanned_qr)

        binding.ivStatus.setImageResource(R.drawable.ic_new_ok)
        binding.btnNextDefault.gone()
        binding.btnNextGreen.text = getString(R.string.qr_acquiring_create_new_invoice_title)
        showAnimation()
        state = State.Paid

        // The timer is stopped here so a paid invoice cannot later expire into the canceled
        // layout.
        timer?.cancel()
    }

    private fun errorScan() {
        binding.btnNextDefault.visible()
        binding.btnNextGreen.text =
            getString(R.string.qr_acquiring_transaction_details_repeat_payment)
        // showErrorInfoField and showAnimation run before state is set, so both still see null for
        // a live result and choose the animated path.
        showErrorInfoField()
        setError()
        showAnimation()
        state = State.Failed
    }

    /**
     * Called with true by the timer's onFinish and with the cancel result from the view model;
     * false leaves the screen unchanged.
     */
    fun cancelScan(success: Boolean) {
        if (success) {
            binding.btnNextDefault.gone()
            binding.tvStatus.text = getString(R.string.tst_operation_canceled)
            binding.btnNextGreen.text =
                getString(R.string.qr_acquiring_create_new_invoice_title)
            setError()
            showAnimation()
            state = State.Canceled
        }
    }

    /**
     * Live results slide the info panel from its hidden offset down to 0. A restored state snaps
     * it to 0 at once.
     */
    private fun showErrorInfoField() {
        binding.include.ivInfo.setImageResource(R.drawable.ic_error_sub)
        if (state == null) {
            binding.llIncludeContainer.animateDown(
                mDuration = SHOW_RESULT_COLOR_TIME,
                mStartDelay = 0,
                translation = 0f
            )
        } else {
            binding.llIncludeContainer.translationY = 0f
        }
    }

    /**
     * Shared by failed and canceled results. It stops the countdown and applies the error colours
     * using colorOnSurfaceVariant4.
     */
    private fun setError() {
        timer?.cancel()
        val onSuccess =
            requireContext().resolveColorFromAttr(R.attr.colorOnSurfaceVariant4)
        binding.vScanColor.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (isNightMode) R.drawable.shape_error_scanned_qr_night else R.drawable.shape_error_scanned_qr)
        binding.ivStatus.setImageResource(R.drawable.ic_error_rounded)
        binding.tvStatus.setTextColor(onSuccess)
        binding.tvAmount.setTextColor(onSuccess)
        binding.include.tvInfoTitle.setTextColor(onSuccess)
    }

    // Animated transition when the result arrives live, instant layout when restoring a known state
    private fun showAnimation() {
        binding.vScanColor.visibleWithAnimation(SHOW_RESULT_COLOR_TIME)
        binding.ivStatus.expand(duration = SHOW_RESULT_IMAGE)

        // Null state means the result just arrived and gets the animated transition. Otherwise the
        // final layout is applied without animation.
        if (state == null) {
            showAnimationForCurrentState()
        } else {
            setStateAnimationResult()
        }

        // Expanding the sheet enables goNext, and the cancel button is removed because the invoice
        // already has a result.
        bottomBtn?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.btnCancel.gone()
    }

    /**
     * Collapses the button row, time and grey name and expands the dark name, animating margins
     * over SHOW_RESULT_COLOR_TIME before a haptic click.
     */
    private fun showAnimationForCurrentState() {
        binding.flButtons.collapse(duration = SHOW_RESULT_COLOR_TIME, false, false, false)
        binding.tvTime.collapse(duration = SHOW_RESULT_COLOR_TIME, false, false, false)
        binding.tvMerchantGray.collapse(duration = SHOW_RESULT_IMAGE, false, false, false)
        binding.tvMerchantDark.expand(duration = SHOW_RESULT_IMAGE, false, false)
        binding.tvStatus.animateMargin(
            tMargin = resources.getDimensionPixelSize(R.dimen._20sdp),
            duration = SHOW_RESULT_COLOR_TIME
        )
        binding.ivQr.animateMargin(
            tMargin = 0,
            duration = SHOW_RESULT_COLOR_TIME
        )

        binding.vSpaceBottom.animateMargin(
            bMargin = 0,
            duration = SHOW_RESULT_COLOR_TIME
        )

        binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    }

    /**
     * Sets heights directly and runs margin animations with zero duration, so a restored result
     * appears in its final layout immediately.
     */
    private fun setStateAnimationResult() {
        binding.flButtons.gone()
        binding.tvTime.gone()

        binding.tvMerchantDark.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.tvMerchantGray.updateLayoutParams<ViewGroup.LayoutParams> {
            height = 0
        }
        binding.tvStatus.animateMargin(
            tMargin = resources.getDimensionPixelSize(R.dimen._28sdp),
            duration = 0
        )
        binding.ivQr.animateMargin(
            tMargin = resources.getDimensionPixelSize(R.dimen._minus12sdp),
            duration = 0
        )
        binding.vSpaceBottom.animateMargin(
            bMargin = 0,
            duration = 0
        )
    }

    /**
     * The accent-colour span starts at the first occurrence of the formatted time and runs to the
     * end of the text. With "02:05" it covers that time and anything after it.
     */
    fun setGreenTimeText(minutes: Long, seconds: Long): SpannableString {
        val forTime =
            String.format(
                FULL_TIME_FORMAT,
                minutes,
                seconds
            )
        val fullText = getString(R.string.qr_acquiring_qr_time, forTime)
        val spanString = SpannableString(fullText)

        val startIndex = fullText.indexOf(forTime)
        val endIndex = fullText.length

        val color = requireContext().resolveColorFromAttr(R.attr.color_text_accent_small_master)
        val colorSpan = ForegroundColorSpan(color)

        spanString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }

    /**
     * Replays the result method that matches state, used when the view is rebuilt after a result
     * is known.
     */
    private fun updateByState() {
        state?.let {
            when (it) {
                State.Canceled -> cancelScan(true)
                State.Failed -> errorScan()
                State.Paid -> successScan()
            }
        }
    }

    companion object {
        /**
         * Argument keys for the InvoiceModel and the InvoiceStatusModel read in onReceiveParams.
         */
        const val QR_MERCHANT_INVOICE = "qr_merchant_invoice"
        const val INVOICE_STATUS = "invoice_status"
        private const val TIME_FORMAT = "%02d"
        private const val FULL_TIME_FORMAT = "%02d:%02d"
        /**
         * Animation durations in milliseconds. SHOW_RESULT_IMAGE doubled also gives the timer's
         * tick interval.
         */
        private const val SHOW_RESULT_COLOR_TIME = 1000L
        private const val SHOW_RESULT_IMAGE = 500L
    }
}
