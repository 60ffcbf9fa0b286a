/*
 * Runs the user confirmation step of an operation and reports the result to subclasses through
 * confirmationEdsSuccess or confirmationEdsError. An entry call stores the BaseConfirm and
 * branches on its message string: it can open an SMS, PIN or biometry bottom sheet, post to a
 * LiveData, check or register a signing key, or succeed at once. Each sheet callback launches a
 * request in viewModelScope, and the request's result string goes back to one of the handler
 * methods. Those handlers dismiss the sheet, show an error dialog or move on to signing tickets.
 * The fields baseConfirm, confirmType, showProgress and the sheet references are shared state
 * across these steps, so an entry method must run before any handler or signing step reads them.
 */
package ua.com.welnolor.core.modules.base.confirm

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmType
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.model.DiiaConfirmationError
import ua.com.welnolor.core.modules.base.dialog.BiometryConfirmBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.deposits.widget.EnterSmsCodeBottomSheet
import ua.com.welnolor.core.modules.main.deposits.widget.PreviewContractBottomSheet
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.base.BaseKotlinActivity
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.securityData.DataGather

abstract class BaseConfirmViewModel(
    internal val confirmUseCase: ConfirmUseCase,
    internal val edsUseCase: EdsUseCase,
    internal val securityManager: SecurityManager
) : BaseViewModel() {

    /**
     * Read from CoreManager on every access rather than cached, so it can be null. Every sheet,
     * dialog and link step below is skipped when no activity is present.
     */
    private val activity: FragmentActivity? get() = CoreManager.activity
    /**
     * Set by each public entry method before it branches. Reading it before any of them has run
     * throws, and signTickets, storeSignature and restartRecheckDiia all read it.
     */
    lateinit var baseConfirm: BaseConfirm
    /**
     * Kept after the sheet is shown so the handlers can dismiss it. If no activity was present
     * when it was opened, it stays null and every dismiss call does nothing.
     */
    private var bsEnterPin: EnterPinCodeBottomSheet? = null
    private var bsEnterSms: EnterSmsCodeBottomSheet? = null
    private var bsEnterBiometry: BiometryConfirmBottomSheet? = null
    /**
     * Stored as a field, so callbacks that run later (PIN entry, biometry, key requests) read the
     * flag from the most recent entry call, not the one that opened their sheet.
     */
    private var showProgress: Boolean = false

     /**
      * Receives the error message, or an empty string when the message is null, whenever SMS
      * confirmation ends in ERROR_SMS_STATE.
      */
     val errorSsmConfirmationLiveData = SingleLiveEvent<String>()
     /**
      * Carries the BaseConfirm for the Diia flow and for VIDEO_CALL screens. An observer decides
      * what to show.
      */
     val diiaConfirmationLiveData = SingleLiveEvent<BaseConfirm>()
     val diiaConfirmationErrorLiveData = SingleLiveEvent<DiiaConfirmationError>()

    /**
     * Changed only by the EDS branch of confirmationRequiredEds. otpHandler reads it after a
     * confirmed OTP to choose between signTickets and storeSignature.
     */
    internal var confirmType: BaseConfirmType = BaseConfirmType.SIGN_TICKETS

    internal var confirmationRecheckCount = 0

    /**
     * Final callbacks for subclasses. The message is null for free confirmations and is the server
     * or handler string otherwise, for example "all_documents_signed" from signHandler.
     */
    abstract fun confirmationEdsSuccess(message: String?)
    abstract fun confirmationEdsError(message: String?)

    /**
     * Shortcut overload that passes no SMS button text and leaves isP2P false.
     */
    fun confirmationRequiredEds(
        confirmData: BaseConfirm,
        isShowNumberText: Boolean = false,
        isShowProgress: Boolean = false
    ) {
        this.showProgress = isShowProgress
        confirmationRequiredEds(confirmData, null, isShowProgress = isShowProgress, isShowNumberText = isShowNumberText)
    }

    /**
     * Chooses the confirmation flow from confirmData.message. For example,
     * "confirmation_required_pin" opens the PIN sheet and "confirmation_required_free" calls
     * confirmationEdsSuccess(null) at once. A message that matches no constant goes to the else
     * branch.
     */
    fun confirmationRequiredEds(
        confirmData: BaseConfirm,
        confirmSmsBtnText: Int?,
        isShowProgress: Boolean = false,
        isShowNumberText: Boolean = false,
        isP2P: Boolean = false
    ) {
        this.showProgress = isShowProgress
        baseConfirm = confirmData
        when (baseConfirm.message) {
            CONFIRM_SMS -> {
                // The code typed into this sheet goes through VerifyOtpConfirmRequest, and
                // otpHandlerWithoutTickets handles the result, so no ticket signing follows.
                bsEnterSms = EnterSmsCodeBottomSheet.create(isShowNumberText) { text ->
                    verifyOTPConfirm(text, ::otpHandlerWithoutTickets)
                }
                // With no custom text, no arguments are set and the sheet keeps its defaults. For
                // P2P, the custom text becomes the confirm title and the button reads button_next.
                // Otherwise the custom text replaces the button label.
                if (confirmSmsBtnText != null) {
                    if (isP2P) {
                        bsEnterSms?.arguments =
                            bundleOf("NEXT_TEXT" to R.string.button_next, "TITLE_TEXT_CONFIRM" to confirmSmsBtnText)
                    } else {
                        bsEnterSms?.arguments = bundleOf("NEXT_TEXT" to confirmSmsBtnText)
                    }
                }
                safeLet(activity, bsEnterSms) { ac, dialog ->
                    dialog.show(ac.supportFragmentManager, EnterSmsCodeBottomSheet::class.java.name)
                }
            }

            CONFIRM_DIIA -> diiaConfirmationLiveData.postValue(baseConfirm)

            CONFIRM_FREE -> confirmationEdsSuccess(null)

            CONFIRM_PIN -> {
                // Stays null when no activity is present, and then no PIN can be entered. The
                // empty second lambda passed to show means nothing extra happens on that path.
                bsEnterPin = activity?.let { frActivity ->
                    EnterPinCodeBottomSheet.show(
                        frActivity.supportFragmentManager,
                        CoreManager.getString(R.string.confirm_payment_by_bin_txt),
                        CoreManager.getString(R.string.button_next),
                        true,
                        { _, pin ->
                            viewModelScope.launch(
                                ConfirmationRequiredEdsPinExceptionHandler(
                                    CoroutineExceptionHandler, showProgress, false, this, this
                                )
                            ) {
                                confirmationRequiredEdsPin(showProgress, this@BaseConfirmViewModel, false, this@BaseConfirmViewModel, pin)
                            }
                        },
                        {}
                    )
                }
            }

            // Plain EDS signs tickets and the various-EDS variant stores signatures. That choice
            // is saved in confirmType so otpHandler can act on it after SMS confirmation.
            CONFIRM_EDS, CONFIRM_VARIOUS_EDS -> {
                confirmType = if (baseConfirm.message == CONFIRM_EDS)
                    BaseConfirmType.SIGN_TICKETS else BaseConfirmType.STORE_SIGNATURE

                // Three cases. An agreement with no SMS value asks the user for a code. An
                // agreement with an SMS value already present sends it with a null OTP. Any other
                // case, including a null extra, goes straight to key checking. Example:
                // extra.confirmEdsAgreement = true and smsValue = "" leads to urlLoaded.
                if (baseConfirm.extra?.confirmEdsAgreement == true && baseConfirm.extra?.smsValue.isNullOrBlank()) {
                    urlLoaded(confirmSmsBtnText)
                } else if (baseConfirm.extra?.confirmEdsAgreement == true && !baseConfirm.extra?.smsValue.isNullOrBlank()) {
                    confirmEdsAgreement(null, ::otpHandler)
                } else
                    makeKey(::signHandler)
            }

            CONFIRM_BIOMETRY -> {
                // The sheet hands back a hash that is sent with the biometry confirmation request.
                bsEnterBiometry = BiometryConfirmBottomSheet { hash ->
                    viewModelScope.launch(EdsConfirmationExceptionHandler(showProgress, false, this, this)) {
                        confirmationRequiredEdsBiometry(showProgress, this@BaseConfirmViewModel, false, this@BaseConfirmViewModel, hash)
                    }
                }
                safeLet(activity, bsEnterBiometry) { ac, dialog ->
                    dialog.show(ac.supportFragmentManager, BiometryConfirmBottomSheet::class.java.name)
                }
            }

            else -> {
                // Unknown messages are not errors. A VIDEO_CALL screen takes the same LiveData
                // route as Diia, and anything else counts as confirmed.
                if (confirmData.screen == ConfirmScreenType.VIDEO_CALL) {
                    diiaConfirmationLiveData.postValue(baseConfirm)
                } else
                    confirmationEdsSuccess(null)
            }
        }
    }

    /**
     * Entry point for a code the caller already has. Non-empty tickets select otpHandler, so
     * signing runs after the OTP is accepted. confirmType is not changed here, so signing uses the
     * value left by an earlier EDS entry, or SIGN_TICKETS by default.
     */
    fun verifyOTP(code: String, confirmData: BaseConfirm) {
        baseConfirm = confirmData
        when (baseConfirm.message) {
            CONFIRM_FREE -> confirmationEdsSuccess(null)
            else -> {
                val action = if (!baseConfirm.tickets.isNullOrEmpty()) ::otpHandler
                else ::otpHandlerWithoutTickets
                verifyOTP(code, action)
            }
        }
    }

    /**
     * Same handler choice as verifyOTP, but the code goes through VerifyOtpConfirmRequest instead
     * of the EDS agreement request.
     */
    fun verifyOTPConfirm(code: String, confirmData: BaseConfirm) {
        baseConfirm = confirmData
        when (baseConfirm.message) {
            CONFIRM_FREE -> confirmationEdsSuccess(null)
            else -> {
                val action = if (!baseConfirm.tickets.isNullOrEmpty()) ::otpHandler
                else ::otpHandlerWithoutTickets
                verifyOTPConfirm(code, action)
            }
        }
    }

    /**
     * urlBlock gets the short URL of the EDS template.
     */
    fun loadEdsTemplate(urlBlock: ((String) -> Unit)) {
        // The current showProgress value is passed to both the exception handler and the request.
        viewModelScope.launch(LoadEdsTemplateExceptionHandler(showProgress, false, this)) {
            loadEdsTemplateRequest(showProgress, this@BaseConfirmViewModel, false, urlBlock)
        }
    }

    /**
     * Asks the server for the Diia confirmation state: success posts diiaConfirmationLiveData,
     * "recheck" polls again after the seconds the server gives, anything else posts a warning to
     * diiaConfirmationErrorLiveData.
     */
    fun confirmationRequiredDiia(action: String, confirmData: BaseConfirm) {
        // Stored so that restartRecheckDiia can repeat the request with the same data.
        baseConfirm = confirmData
        viewModelScope.launch(DiiaConfirmationExceptionHandler(showProgress, false, this, this)) {
            confirmationRequiredDiiaRequest(this@BaseConfirmViewModel, showProgress, false, action, confirmData, confirmData)
        }
    }

    /**
     * Acts only when a non-default interval is stored and no timer is pending. The repeated
     * request always uses the RECHECK action.
     */
    fun restartRecheckDiia() {
        if (recheckEachSec != DEFAULT_RECHECK && recheckDisposable == null)
            recheckStartTimer(recheckEachSec) { confirmationRequiredDiia(RECHECK, baseConfirm) }
    }

    /**
     * SMS sheet for the EDS agreement. The entered code is sent by confirmEdsAgreement and the
     * result goes to otpHandler, which signs or stores according to confirmType.
     */
    private fun urlLoaded(confirmSmsBtnText: Int?) {
        bsEnterSms = EnterSmsCodeBottomSheet.create {
            verifyOTP(it, ::otpHandler)
        }
        // The bundle must be assigned before the putInt below. Otherwise arguments would be null
        // and the button text would be dropped.
        bsEnterSms?.arguments = bundleOf("TITLE_TEXT" to baseConfirm.extra?.confirmEdsText)
        if (confirmSmsBtnText != null) {
            bsEnterSms?.arguments?.putInt("NEXT_TEXT", confirmSmsBtnText)
        }
        bsEnterSms?.onClickTerms = { url ->
            // Empty links and links to the bank's own documents open in the in-app preview
            if (url.isEmpty() || url.contains(PDF_DOCUMENT_LINK)) {
                // The preview always loads confirmEdsUrl from baseConfirm, not the link that was
                // clicked, and is opened without its action button.
                val ps = PreviewContractBottomSheet()
                val bundle = Bundle().apply {
                    putString("CONTRACT_INFO", baseConfirm.extra?.confirmEdsUrl)
                    putBoolean("IS_NEED_BTN", false)
                }
                ps.arguments = bundle
                activity?.let { ps.show(it.supportFragmentManager, PreviewContractBottomSheet::class.java.name) }
            } else {
                activity?.openLink(url)
            }
        }
        safeLet(activity, bsEnterSms) { ac, dialog ->
            dialog.show(ac.supportFragmentManager, EnterSmsCodeBottomSheet::class.java.name)
        }
    }

    /**
     * Result handler for flows that have no tickets to sign. WRONG_SMS_STATE leaves the sheet open
     * so the user can enter the code again. ERROR_SMS_STATE closes it, shows the error dialog and
     * posts the message. Any other unmatched string closes the sheet and reports an error without
     * a dialog.
     */
    internal fun otpHandlerWithoutTickets(transactionId: String?, message: String? = null) {
        when (transactionId) {
            CONFIRMED_STATE -> {
                bsEnterSms?.dismiss()
                confirmationEdsSuccess(message)
            }

            ERROR_SMS_STATE -> {
                bsEnterSms?.dismiss()
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
                errorSsmConfirmationLiveData.postValue(message ?: "")
            }

            WRONG_SMS_STATE ->
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }

            else -> {
                bsEnterSms?.dismiss()
                confirmationEdsError(message)
            }
        }
    }

    /**
     * A wrong PIN keeps the sheet open for another try. Error and expiry close it and show a
     * dialog but do not call confirmationEdsError. Unknown responses close it and report the error
     * without a dialog.
     */
    internal fun pinHandlerWithoutTickets(response: String?, message: String? = null) {
        when (response) {
            CONFIRMED_STATE -> {
                bsEnterPin?.dismiss()
                confirmationEdsSuccess(message)
            }

            WRONG_PIN_STATE -> activity?.let {
                (it as? BaseKotlinActivity<*>)?.removeLoader()
                InAppFragmentDialog.showError(message, it)
            }

            ERROR_PIN_STATE -> {
                bsEnterPin?.dismiss()
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
            }

            EXPIRE_PIN_STATE -> {
                bsEnterPin?.dismiss()
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
            }

            else -> {
                bsEnterPin?.dismiss()
                confirmationEdsError(message)
            }
        }
    }

    /**
     * Same pattern as the PIN handler, except that unknown responses both show the dialog and call
     * confirmationEdsError.
     */
    internal fun biometryHandlerWithoutTickets(response: String?, message: String? = null) {
        when (response) {
            CONFIRMED_STATE -> {
                bsEnterBiometry?.dismiss()
                confirmationEdsSuccess(message)
            }

            WRONG_BIOMETRY_STATE -> activity?.let {
                (it as? BaseKotlinActivity<*>)?.removeLoader()
                InAppFragmentDialog.showError(message, it)
            }

            ERROR_BIOMETRY_STATE -> {
                bsEnterBiometry?.dismiss()
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
            }

            EXPIRE_BIOMETRY_STATE -> {
                bsEnterBiometry?.dismiss()
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
            }

            else -> {
                bsEnterBiometry?.dismiss()
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
                confirmationEdsError(message)
            }
        }
    }

    /**
     * Result handler for flows with tickets. A confirmed OTP does not report success directly. It
     * signs or stores according to confirmType, and signHandler then decides the final outcome.
     */
    internal fun otpHandler(transactionId: String?, message: String? = null) {
        when (transactionId) {
            CONFIRMED_STATE -> {
                bsEnterSms?.dismiss()
                when (confirmType) {
                    BaseConfirmType.SIGN_TICKETS -> signTickets(::signHandler)
                    BaseConfirmType.STORE_SIGNATURE -> storeSignature(::signHandler)
                }
            }

            ERROR_SMS_STATE -> {
                bsEnterSms?.dismiss()

                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
                errorSsmConfirmationLiveData.postValue(message ?: "")
            }

            WRONG_SMS_STATE ->
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }

            else -> {
                bsEnterSms?.dismiss()
                activity?.let {
                    (it as? BaseKotlinActivity<*>)?.removeLoader()
                    InAppFragmentDialog.showError(message, it)
                }
                confirmationEdsError(message)
            }
        }
    }

    /**
     * Only the two success strings count as success. The string itself is passed on as the message
     * in both directions, so for example "bad_jws" reaches confirmationEdsError("bad_jws").
     */
    internal fun signHandler(transactionId: String?) {
        when (transactionId) {
            ALL_DOCUMENTS_SIGNED, SUCCESS -> confirmationEdsSuccess(transactionId)
            else -> confirmationEdsError(transactionId)
        }
    }

    // region Recheck timer
    private var recheckDisposable: Disposable? = null
    private var recheckEachSec = DEFAULT_RECHECK

    /**
     * At most one timer is pending, because any earlier timer is disposed first. An interval of 0
     * only clears state and returns. Example: an interval of 5 runs the action once, 5 seconds
     * later on the main thread. After that the state is reset, so a further poll needs another
     * call.
     */
    internal fun recheckStartTimer(recheckEachSec: Long, action: () -> Unit) {
        recheckStopTimer()
        if (recheckEachSec == DEFAULT_RECHECK) return
        this.recheckEachSec = recheckEachSec

        recheckDisposable = Completable.timer(recheckEachSec, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            action()
            // Clears the disposable and resets the interval to 0 after each firing. This returns
            // the timer to the idle state that restartRecheckDiia checks for.
            recheckStopTimer()
        }
    }

    override fun onCleared() {
        // Disposes a pending timer so its action cannot run after the ViewModel is cleared.
        recheckStopTimer()
        super.onCleared()
    }

    private fun recheckStopTimer() {
        recheckDisposable?.dispose()
        recheckDisposable = null
        recheckEachSec = DEFAULT_RECHECK
    }
    // endregion

    // region Confirm masterKey
    private fun confirmMasterKey(urlBlock: ((String) -> Unit)) {
        val publicKey = securityManager.createEcKeyAndGetPublic(DataGather.instance.withoutAppsData) ?: return

        viewModelScope.launch(ConfirmMasterKeyExceptionHandler(showProgress, false, this)) {
            confirmMasterKeyRequest(this@BaseConfirmViewModel, showProgress, false, publicKey, urlBlock)
        }
    }
    // endregion




    // region confirm flow
    private fun makeKey(urlBlock: ((String) -> Unit)) {
        // A stored key id is validated by the server. An empty or missing id leads to generating
        // and registering a new key.
        val key = securityManager.getIdOfKey()
        if (!key.isNullOrEmpty())
            checkKey(key, urlBlock)
        else
            generateAndRegisterKey(urlBlock)
    }

    /**
     * A valid key goes on to signing or storing (by confirmType); an invalid one is cleared and a
     * new key is registered.
     */
    private fun checkKey(keyId: String?, urlBlock: ((String) -> Unit)) {
        viewModelScope.launch(CheckKeyExceptionHandler(showProgress, false, this)) {
            CheckKeyRequest(showProgress, this@BaseConfirmViewModel, false, this@BaseConfirmViewModel, keyId.orEmpty(), urlBlock)()
        }
    }

    internal fun generateAndRegisterKey(urlBlock: ((String) -> Unit)) {
        // When no public key can be produced, the method returns without any callback, so neither
        // success nor error reaches the subclass.
        val publicKey = securityManager.createEcKeyAndGetPublic(DataGather.instance.withoutAppsData) ?: return

        viewModelScope.launch(
            GenerateAndRegisterKeyExceptionHandler(CoroutineExceptionHandler, showProgress, false, this)
        ) {
            generateAndRegisterKeyRequest(showProgress, this@BaseConfirmViewModel, false, publicKey, urlBlock)
        }
    }
    // endregion

    // region confirmation SMS
    private fun verifyOTP(code: String, completion: (String?, String?) -> Unit) {
        // The typed code is sent as the OTP of the EDS agreement request.
        confirmEdsAgreement(code, completion)
    }

    private fun confirmEdsAgreement(otp: String?, completion: (String?, String?) -> Unit) {
        // Called with a null OTP when the SMS value already comes in baseConfirm.extra. As in
        // generateAndRegisterKey, a null public key ends the flow silently.
        val publicKey = securityManager.createEcKeyAndGetPublic(DataGather.instance.withoutAppsData) ?: return

        viewModelScope.launch(ConfirmEdsAgreementExceptionHandler(showProgress, false, this, completion)) {
            ConfirmEdsAgreementRequest(
                showProgress, this@BaseConfirmViewModel, false, this@BaseConfirmViewModel, publicKey, otp, completion, completion
            )()
        }
    }
    // endregion

    internal fun storeSignature(completion: ((String) -> Unit)) {
        // With no tickets, the completion receives ALL_DOCUMENTS_SIGNED at once and no request is
        // made. With signHandler as the completion, that counts as success.
        if (baseConfirm.tickets.isNullOrEmpty()) { completion(ALL_DOCUMENTS_SIGNED); return }

        // Signs each ticket's hash and writes the result into that ticket's jws. This changes
        // baseConfirm's tickets in place before the request is launched.
        baseConfirm.tickets?.forEach {
            it.jws = securityManager.sign(it.hash)
        }

        viewModelScope.launch(
            StoreSignatureExceptionHandler(CoroutineExceptionHandler, showProgress, false, this, completion)
        ) {
            StoreSignatureRequest(showProgress, this@BaseConfirmViewModel, false, this@BaseConfirmViewModel, completion, completion).run()
        }
    }

    /**
     * Private counterpart of the public verifyOTPConfirm. The completion is passed to both the
     * exception handler and the request, so every result goes through the same handler.
     */
    private fun verifyOTPConfirm(code: String, completion: (String?, String?) -> Unit) {
        viewModelScope.launch(
            VerifyOtpConfirmExceptionHandler(CoroutineExceptionHandler, showProgress, false, this, completion)
        ) {
            VerifyOtpConfirmRequest(
                showProgress, this@BaseConfirmViewModel, false, this@BaseConfirmViewModel, code, completion, completion
            ).run()
        }
    }

    /**
     * Same empty-ticket shortcut and in-place signing as storeSignature, but sends the tickets
     * through signTicketsRequest.
     */
    internal fun signTickets(urlBlock: ((String) -> Unit)) {
        if (baseConfirm.tickets.isNullOrEmpty()) { urlBlock(ALL_DOCUMENTS_SIGNED); return }

        baseConfirm.tickets?.forEach { ticket ->
            ticket.jws = securityManager.sign(ticket.hash)
        }

        viewModelScope.launch(SignTicketsExceptionHandler(showProgress, false, this, urlBlock)) {
            signTicketsRequest(showProgress, this@BaseConfirmViewModel, false, urlBlock, urlBlock)
        }
    }

    companion object {
        private const val BAD_JWS = "bad_jws"
        const val SUCCESS = "success"
        /**
         * Private, so these state strings are matched only inside this class. The handlers compare
         * result strings against them exactly.
         */
        private const val CONFIRMED_STATE = "confirmed"
        const val ERROR_SMS_STATE = "error_sms"
        const val WRONG_SMS_STATE = "wrong_sms"
        const val WRONG_PIN_STATE = "wrong_pin"
        const val ERROR_PIN_STATE = "error_pin"
        const val EXPIRE_PIN_STATE = "expire_pin"
        const val WRONG_BIOMETRY_STATE = "wrong_biometry"
        const val ERROR_BIOMETRY_STATE = "error_biometry"
        const val EXPIRE_BIOMETRY_STATE = "expire_biometry"
        const val ALL_DOCUMENTS_SIGNED = "all_documents_signed"
        const val CONFIRM_SMS = "confirmation_required_sms"
        const val CONFIRM_PIN = "confirmation_required_pin"
        const val CONFIRM_EDS = "confirmation_required_eds"
        const val CONFIRM_BIOMETRY = "confirmation_required_biometry"
        const val CONFIRM_VARIOUS_EDS = "confirmation_required_various_eds"
        const val CONFIRM_DIIA = "confirmation_required_diia"
        const val CONFIRM_FREE = "confirmation_required_free"
        /**
         * Action string that restartRecheckDiia sends when it polls Diia again.
         */
        const val RECHECK = "recheck"
        /**
         * An interval of 0 means no polling. recheckStartTimer ignores it, and restartRecheckDiia
         * treats it as nothing to restart.
         */
        private const val DEFAULT_RECHECK = 0L
        /**
         * Checked as a substring of a clicked terms link. A match opens the in-app preview instead
         * of an external link.
         */
        private const val PDF_DOCUMENT_LINK = "://docs.example/L/"
    }
}
