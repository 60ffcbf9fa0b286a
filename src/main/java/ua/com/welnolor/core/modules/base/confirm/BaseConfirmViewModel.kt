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

/**
 * Base for screens that confirm an operation. It dispatches on the server's confirmation message
 * and reports results through the two abstract callbacks or the LiveData events.
 */
abstract class BaseConfirmViewModel(
    internal val confirmUseCase: ConfirmUseCase,
    internal val edsUseCase: EdsUseCase,
    internal val securityManager: SecurityManager
) : BaseViewModel() {

    private val activity: FragmentActivity? get() = CoreManager.activity
    /**
     * Every public entry point sets this before starting a request, and handlers and coroutines
     * read it later. A second confirmation started before the first finishes makes pending
     * callbacks use the newer data.
     */
    lateinit var baseConfirm: BaseConfirm
    private var bsEnterPin: EnterPinCodeBottomSheet? = null
    private var bsEnterSms: EnterSmsCodeBottomSheet? = null
    private var bsEnterBiometry: BiometryConfirmBottomSheet? = null
    private var showProgress: Boolean = false

     val errorSsmConfirmationLiveData = SingleLiveEvent<String>()
     val diiaConfirmationLiveData = SingleLiveEvent<BaseConfirm>()
     val diiaConfirmationErrorLiveData = SingleLiveEvent<DiiaConfirmationError?>()

    internal var confirmType: BaseConfirmType = BaseConfirmType.SIGN_TICKETS

    /**
     * Counts "1002" answers across calls to confirmationRequiredDiia and is not reset in this
     * class, so once it reaches 4, every later "1002" answer is posted with a non-null error.
     */
    internal var confirmationRecheckCount = 0

    abstract fun confirmationEdsSuccess(message: String?)
    abstract fun confirmationEdsError(message: String?)

    fun confirmationRequiredEds(
        confirmData: BaseConfirm,
        isShowNumberText: Boolean = false,
        isShowProgress: Boolean = false
    ) {
        this.showProgress = isShowProgress
        confirmationRequiredEds(confirmData, null, isShowProgress = isShowProgress, isShowNumberText = isShowNumberText)
    }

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
                // This sheet sends the code through verifyOTPConfirm and otpHandlerWithoutTickets.
                // urlLoaded instead goes through the EDS agreement and otpHandler.
                bsEnterSms = EnterSmsCodeBottomSheet.create(isShowNumberText) { text ->
                    verifyOTPConfirm(text, ::otpHandlerWithoutTickets)
                }
                // With isP2P, the custom text becomes the title and the button gets the standard
                // next label. Otherwise the custom text replaces the button label. Null text
                // leaves arguments unset.
                if (confirmSmsBtnText != null) {
                    if (isP2P) {
                        bsEnterSms?.arguments =
                            bundleOf("NEXT_TEXT" to R.string.button_next, "TITLE_TEXT_CONFIRM" to confirmSmsBtnText)
                    } else {
                        bsEnterSms?.arguments = bundleOf("NEXT_TEXT" to confirmSmsBtnText)
                    }
                }
                // Without an activity nothing is shown, so no callback will ever fire.
                safeLet(activity, bsEnterSms) { ac, dialog ->
                    dialog.show(ac.supportFragmentManager, EnterSmsCodeBottomSheet::class.java.name)
                }
            }

            // The observing screen handles Diia, and no request is sent here.
            CONFIRM_DIIA -> diiaConfirmationLiveData.postValue(baseConfirm)

            CONFIRM_FREE -> confirmationEdsSuccess(null)

            CONFIRM_PIN -> {
                // bsEnterPin stays null when there is no activity, so dismiss calls in the PIN
                // handler do nothing then.
                bsEnterPin = activity?.let { frActivity ->
                    EnterPinCodeBottomSheet.show(
                        frActivity.supportFragmentManager,
                        CoreManager.getString(R.string.confirm_payment_by_bin_txt),
                        CoreManager.getString(R.string.button_next),
                        true,
                        { _, pin ->
                            viewModelScope.launch(CoroutineExceptionHandler { _, error ->
                                showError(error)
                                // A thrown exception skips the success and error branches and
                                // arrives here with a null state, so the handler ends in its else
                                // branch.
                                pinHandlerWithoutTickets(null, error.message)
                            }) {
                                showLoader(true)
                                val productResult = confirmUseCase.confirmPin(pin, baseConfirm.cId, baseConfirm.mID)
                                if (productResult is Result.Success) {
                                    pinHandlerWithoutTickets(productResult.data?.transactionState)
                                } else if (productResult is Result.Error) {
                                    pinHandlerWithoutTickets(null, productResult.exception.message)
                                }
                                // Runs only when no exception escapes the request above.
                                hideLoader(true)
                            }
                        },
                        {}
                    )
                }
            }

            CONFIRM_EDS, CONFIRM_VARIOUS_EDS -> {
                // CONFIRM_EDS signs the existing tickets after the SMS step, while
                // CONFIRM_VARIOUS_EDS stores signatures instead. otpHandler reads this choice
                // later.
                confirmType = if (baseConfirm.message == CONFIRM_EDS)
                    BaseConfirmType.SIGN_TICKETS else BaseConfirmType.STORE_SIGNATURE

                // EDS has three paths. With the agreement flag and no SMS value, the user is asked
                // for the code first. With an SMS value, the agreement request is sent at once
                // with a null OTP. Without the flag, only the key is checked or created before
                // signHandler runs.
                if (baseConfirm.extra?.confirmEdsAgreement == true && baseConfirm.extra?.smsValue.isNullOrBlank()) {
                    urlLoaded(confirmSmsBtnText)
                } else if (baseConfirm.extra?.confirmEdsAgreement == true && !baseConfirm.extra?.smsValue.isNullOrBlank()) {
                    confirmEdsAgreement(null, ::otpHandler)
                } else
                    makeKey(::signHandler)
            }

            CONFIRM_BIOMETRY -> {
                bsEnterBiometry = BiometryConfirmBottomSheet { hash ->
                    viewModelScope.launch(CoroutineExceptionHandler { _, error ->
                        showError(error)
                        biometryHandlerWithoutTickets(null, error.message)
                    }) {
                        showLoader(true)
                        val productResult = confirmUseCase.confirmBiometry(hash, baseConfirm.cId, baseConfirm.mID)
                        if (productResult is Result.Success) {
                            biometryHandlerWithoutTickets(productResult.data?.transactionState)
                        } else if (productResult is Result.Error) {
                            biometryHandlerWithoutTickets(null, productResult.exception.message)
                        }
                        hideLoader(true)
                    }
                }
                safeLet(activity, bsEnterBiometry) { ac, dialog ->
                    dialog.show(ac.supportFragmentManager, BiometryConfirmBottomSheet::class.java.name)
                }
            }

            else -> {
                // Unknown messages complete as success, except on a video call screen, which goes
                // through the Diia observer.
                if (confirmData.screen == ConfirmScreenType.VIDEO_CALL) {
                    diiaConfirmationLiveData.postValue(baseConfirm)
                } else
                    confirmationEdsSuccess(null)
            }
        }
    }

    /**
     * CONFIRM_FREE skips the request. Otherwise tickets decide whether success leads on to signing
     * (otpHandler) or finishes at once.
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
     * Same dispatch as verifyOTP, but the code goes to confirmUseCase and success carries no
     * message.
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
     * urlBlock runs only when the response has a template, so a null template calls nothing.
     */
    fun loadEdsTemplate(urlBlock: ((String) -> Unit)) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            toastShow(error)
        }) {
            showLoader(showProgress)
            val productResult = edsUseCase.getTemplateRegistration(baseConfirm.extra?.edsState)
            if (productResult is Result.Success) {
                productResult.data?.template?.let {
                    urlBlock(it)
                }
            } else if (productResult is Result.Error) {
                confirmationEdsError("error")
            }
            hideLoader(showProgress)
        }
    }

    /**
     * Polls the confirmation state after Diia. A "1002" error code counts as still pending: it is
     * posted with the caller's action and a null error until the fourth such answer, then with an
     * Exception. Any other error, or a thrown exception, is posted as RECHECK.
     */
    fun confirmationRequiredDiia(action: String, confirmData: BaseConfirm) {
        baseConfirm = confirmData
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            showError(error)
            diiaConfirmationErrorLiveData.postValue(DiiaConfirmationError(RECHECK, baseConfirm, error))
        }) {
            hideLoader(true)
            val productResult = confirmUseCase.confirmationGet(baseConfirm.cId, baseConfirm.mID)
            if (productResult is Result.Success) {
                // An unexpected message shows a generic error and posts nothing to either Diia
                // LiveData.
                when (productResult.data?.message) {
                    ALL_DOCUMENTS_SIGNED -> confirmationEdsSuccess(null)
                    CONFIRM_DIIA -> {
                        // Replaces the stored confirmation with the server's copy, so later
                        // rechecks use its ids.
                        baseConfirm = productResult.data
                        diiaConfirmationLiveData.postValue(productResult.data)
                    }
                    else -> showError(error = null)
                }
            } else if (productResult is Result.Error) {
                if (productResult.exception.code.contains("1002")) {
                    confirmationRecheckCount++
                    if (confirmationRecheckCount >= 4) {
                        diiaConfirmationErrorLiveData.postValue(DiiaConfirmationError(action, baseConfirm, Exception()))
                    } else {
                        diiaConfirmationErrorLiveData.postValue(DiiaConfirmationError(action, baseConfirm, null))
                    }
                } else {
                    diiaConfirmationErrorLiveData.postValue(
                        DiiaConfirmationError(
                            RECHECK,
                            baseConfirm,
                            Exception(productResult.exception.message)
                        )
                    )
                }
            }
        }
    }

    /**
     * Reschedules only if a non-default interval is stored and no timer is pending.
     */
    fun restartRecheckDiia() {
        if (recheckEachSec != DEFAULT_RECHECK && recheckDisposable == null)
            recheckStartTimer(recheckEachSec) { confirmationRequiredDiia(RECHECK, baseConfirm) }
    }

    /**
     * Codes entered here go through confirmEdsAgreement and otpHandler, so a success continues to
     * signing or storing.
     */
    private fun urlLoaded(confirmSmsBtnText: Int?) {
        bsEnterSms = EnterSmsCodeBottomSheet.create {
            verifyOTP(it, ::otpHandler)
        }
        // This replaces the whole arguments bundle, so NEXT_TEXT must be added after it, not
        // before.
        bsEnterSms?.arguments = bundleOf("TITLE_TEXT" to baseConfirm.extra?.confirmEdsText)
        if (confirmSmsBtnText != null) {
            bsEnterSms?.arguments?.putInt("NEXT_TEXT", confirmSmsBtnText)
        }
        bsEnterSms?.setOnClickTerms { url ->
            // Empty links and links to the bank's own documents open in the in-app preview
            if (url.isEmpty() || url.contains(PDF_DOCUMENT_LINK)) {
                // The preview always shows confirmEdsUrl, whatever link was tapped.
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
     * A wrong code keeps the sheet open. An error closes it and posts to
     * errorSsmConfirmationLiveData. Any other state, including null after an exception, closes it
     * and reports failure.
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
                // An empty string is posted instead of null, so observers always get a value.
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
     * A wrong PIN keeps the sheet open for a retry. Error and expire close it and show the message
     * but do not call confirmationEdsError.
     */
    internal fun pinHandlerWithoutTickets(transactionId: String?, message: String? = null) {
        when (transactionId) {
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
     * Unlike the PIN handler, the fallback branch also shows the message before reporting failure.
     */
    internal fun biometryHandlerWithoutTickets(transactionId: String?, message: String? = null) {
        when (transactionId) {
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
     * On CONFIRMED the SMS step only unlocks signing. The confirmType chosen earlier picks
     * signTickets or storeSignature, and signHandler reports the final result.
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
     * Only ALL_DOCUMENTS_SIGNED and SUCCESS count as success, and the state string itself is
     * passed on as the message. Any other string, including an exception message or an empty
     * state, reports failure.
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
     * A zero interval means no timer: recheckStopTimer clears the state first, then the function
     * returns without scheduling. The timer fires on the main thread, so action may touch UI.
     */
    private fun recheckStartTimer(recheckEachSec: Long, action: () -> Unit) {
        recheckStopTimer()
        if (recheckEachSec == DEFAULT_RECHECK) return
        this.recheckEachSec = recheckEachSec

        recheckDisposable = Completable.timer(recheckEachSec, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            action()
            // The reset comes after action, so while action runs the timer still counts as
            // pending.
            recheckStopTimer()
        }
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

        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            toastShow(error)
        }) {
            showLoader(showProgress)
            val productResult = confirmUseCase.getAuthorizationPrepared(publicKey)
            if (productResult is Result.Success) {
                productResult.data?.jwsmail?.let {
                    if (it.isNotEmpty()) {
                        urlBlock(it)
                    }
                }
            } else if (productResult is Result.Error) {
                showError(productResult.exception)
            }
            hideLoader(showProgress)
        }
    }
    // endregion




    // region confirm flow
    private fun makeKey(urlBlock: ((String) -> Unit)) {
        // A null or empty stored id goes straight to registration.
        val key = securityManager.getIdOfKey()
        if (!key.isNullOrEmpty())
            checkKey(key, urlBlock)
        else
            generateAndRegisterKey(urlBlock)
    }

    /**
     * A failed check falls back to registering a new key. A thrown exception is only logged, and
     * urlBlock never runs.
     */
    private fun checkKey(keyId: String?, urlBlock: ((String) -> Unit)) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            error.message?.printLog()
        }) {
            val productResult = edsUseCase.checkKey(keyId)
            if (productResult is Result.Success) {
                urlBlock(keyId.orEmpty())
            } else if (productResult is Result.Error) {
                generateAndRegisterKey(urlBlock)
            }
        }
    }

    internal fun generateAndRegisterKey(urlBlock: ((String) -> Unit)) {
        // If no public key is returned, nothing runs: no loader and no callback.
        val publicKey = securityManager.createEcKeyAndGetPublic(DataGather.instance.withoutAppsData) ?: return

        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            toastShow(error)
        }) {
            showLoader(showProgress)
            val productResult = edsUseCase.generateAndRegisterKey(publicKey, baseConfirm.extra?.edsState)
            if (productResult is Result.Success) {
                urlBlock(productResult.data?.keyId.orEmpty())
            } else if (productResult is Result.Error) {
                confirmationEdsError("error")
            }
            hideLoader(showProgress)
        }
    }
    // endregion

    // region confirmation SMS
    private fun verifyOTP(code: String, completion: (String?, String?) -> Unit) {
        confirmEdsAgreement(code, completion)
    }

    /**
     * otp is null when the code already came with the confirmation extra. Without a public key the
     * function returns and completion is never called.
     */
    private fun confirmEdsAgreement(otp: String?, completion: (String?, String?) -> Unit) {
        val publicKey = securityManager.createEcKeyAndGetPublic(DataGather.instance.withoutAppsData) ?: return

        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            completion(null, error.message)
        }) {
            showLoader(showProgress)
            val productResult = edsUseCase.eSignaturesSms(baseConfirm.extra?.edsState, otp, publicKey, baseConfirm.cId, baseConfirm.mID)
            if (productResult is Result.Success) {
                // The signed-documents URL becomes the handler's message.
                completion(productResult.data?.transactionState, productResult.data?.authDataResult?.documentsSignedUrl)
            } else if (productResult is Result.Error) {
                // A "400" message means a wrong code: only a toast is shown and completion is not
                // called, so the sheet stays open for another try.
                if (productResult.exception.message.contentEquals("400")) {
                    showErrorToast(CoreManager.getString(R.string.wrong_otp_error))
                } else
                    showError(productResult.exception)
            }
            hideLoader(showProgress)
        }
    }
    // endregion

    internal fun storeSignature(completion: ((String) -> Unit)) {
        // With no tickets nothing is signed or sent, and completion gets ALL_DOCUMENTS_SIGNED,
        // which signHandler treats as success.
        if (baseConfirm.tickets.isNullOrEmpty()) { completion(ALL_DOCUMENTS_SIGNED); return }

        // Each ticket's jws is overwritten in place with a signature of its hash, and the same
        // list is then uploaded.
        baseConfirm.tickets?.forEach {
            it.jws = securityManager.sign(it.hash)
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            completion(error.message.orEmpty())
        }) {
            showLoader(showProgress)
            val productResult = edsUseCase.storeSignature(baseConfirm.tickets, baseConfirm.cId, baseConfirm.mID)
            if (productResult is Result.Success) {
                completion(productResult.data?.transactionState.orEmpty())
            } else if (productResult is Result.Error) {
                showError(productResult.exception)
            }
            hideLoader(showProgress)
        }
    }

    private fun verifyOTPConfirm(code: String, completion: (String?, String?) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            completion(null, error.message)
        }) {
            showLoader(showProgress)
            val productResult = confirmUseCase.eSignaturesSms(baseConfirm.extra?.edsState, code)
            if (productResult is Result.Success) {
                completion(productResult.data?.transactionState, null)
            } else if (productResult is Result.Error) {
                // "400" and "401" both mean a wrong code: only a toast is shown and completion is
                // not called, so the sheet stays open.
                if (productResult.exception.message.contentEquals("400")) {
                    showErrorToast(CoreManager.getString(R.string.wrong_otp_error))
                } else if (productResult.exception.message.contentEquals("401")) {
                    showErrorToast(CoreManager.getString(R.string.wrong_otp_error))
                } else
                    showError(productResult.exception)
            }
            hideLoader(showProgress)
        }
    }

    internal fun signTickets(urlBlock: ((String) -> Unit)) {
        // With no tickets nothing is signed or sent, and urlBlock gets ALL_DOCUMENTS_SIGNED, which
        // signHandler treats as success.
        if (baseConfirm.tickets.isNullOrEmpty()) { urlBlock(ALL_DOCUMENTS_SIGNED); return }

        baseConfirm.tickets?.forEach { ticket ->
            ticket.jws = securityManager.sign(ticket.hash)
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            urlBlock(error.message.orEmpty())
        }) {
            showLoader(showProgress)
            val productResult = edsUseCase.signTickets(baseConfirm.tickets, baseConfirm.cId, baseConfirm.mID)
            if (productResult is Result.Success) {
                urlBlock(productResult.data?.transactionState.orEmpty())
            } else if (productResult is Result.Error) {
                showError(productResult.exception)
            }
            hideLoader(showProgress)
        }
    }

    companion object {
        private const val BAD_JWS = "bad_jws"
        const val SUCCESS = "success"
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
        const val RECHECK = "recheck"
        private const val DEFAULT_RECHECK = 0L
        /**
         * Matched as a substring of tapped term links.
         */
        private const val PDF_DOCUMENT_LINK = "://docs.example/L/"
    }
}
