/*
 * Runs the login flow: it observes authorization commands from the delegate, sends each one to the
 * authorization use case with a timeout and limited retries, stores the session data from the
 * reply and routes the UI to the next form through LiveData. When a reply carries a repeat
 * interval, a one-shot Rx timer sends a fresh Init or IVR CheckConfirm command back through the
 * delegate, so polling re-enters the same observer. The fields counter, currentCommand,
 * currentConfirmData, recheckEachMs and recheckDisposable are shared by the observer, the retry
 * path, the timer and selectNextForm. subscribeLogin must be registered before delegate events can
 * be handled, and checkNextStep picks the first screen from stored session state.
 */
package ua.com.welnolor.core.modules.authorization

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.example.core.utils.LogUtils
import com.example.core.utils.storage.FileUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.authorization.model.AuthorizationCommand
import com.example.domain.authorization.model.AuthorizationConfirmDataModel
import com.example.domain.authorization.model.AuthorizationConfirmDataType
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.CheckPinType
import com.example.domain.authorization.model.InitAuthDetailLogin
import com.example.domain.authorization.model.InitAuthDetailModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.example.domain.authorization.usecase.AuthorizationUseCase
import com.example.domain.authorization.usecase.IconUseCase
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.profile.model.ChannelButton
import com.example.domain.profile.model.ChannelsData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.access.ErrorType
import ua.com.welnolor.apcore.biometric.BiometricApi
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.request.ApiHttpError
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.localizer.AppLocalizer
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.secure.SecureHelper
import ua.com.welnolor.utils.securityData.DataGather
import ua.com.welnolor.utils.setShared

class AuthorizationViewModelImpl(
    private val delegate: AuthorizationDelegate,
    private val authorizationUseCase: AuthorizationUseCase,
    private val cardStatementUseCase: CardStatementUseCase,
    private val iconUseCase: IconUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val confirmUseCase: ConfirmUseCase,
) : AuthorizationViewModel() {

    companion object {
        const val ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"

        /**
         * Holds the most recent Init model from subscribeLogin; it lives in the companion object,
         * so every instance sees the same value.
         */
        var authModel: AuthorizationDelegateModel.Init? = null
        /**
         * counter is raised before each attempt and compared with `<`, so there are three calls
         * per command: attempts 1 and 2 may retry, and at 3 the `3 < 3` check fails and the error
         * dialog appears.
         */
        private const val ATTEMPT_OF_INIT = 3
        /**
         * Timeout in milliseconds for one getCommand call; after ten seconds withTimeoutOrNull
         * yields null instead of throwing.
         */
        private const val TIME_TO_RESPONSE_INIT = 10000L
        /**
         * Zero means polling is off: recheckStartTimer returns early on it, and both
         * restartRecheck and selectNextForm treat it as no active polling.
         */
        private const val DEFAULT_RECHECK = 0L
    }

    // number of init attempts for the current command
    private var counter = 0

    /**
     * Command of the last screen shown, used by selectNextForm to tell a polling refresh from a
     * new step.
     */
    private var currentCommand: AuthorizationCommand? = null
    /**
     * Confirm data of the last shown step; the recheck timer reads it to choose between an IVR
     * CheckConfirm and an Init.
     */
    private var currentConfirmData: AuthorizationConfirmDataModel? = null

    /**
     * Receives a model when the flow moves to a different command.
     */
    override val nextStepFormLiveData: MutableLiveData<AuthorizationModel> = MutableLiveData()
    /**
     * Receives a model when polling returns the same command, so the current screen refreshes
     * instead of being replaced.
     */
    override val updateAuthorizationModelLiveData: MutableLiveData<AuthorizationModel> = MutableLiveData()
    override val showBiometricLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val openSupportLiveData: MutableLiveData<ChannelsData> = MutableLiveData()
    override val baseConfirmLiveData: MutableLiveData<BaseConfirm> = MutableLiveData()
    override val enableState: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Repeat interval taken from the last successful reply; parseError and restartRecheck reuse it
     * to re-arm the timer.
     */
    private var recheckEachMs: Long = DEFAULT_RECHECK
    /**
     * Null whenever no timer is pending; restartRecheck relies on this so it never starts a second
     * timer.
     */
    private var recheckDisposable: Disposable? = null

    /**
     * Each delegate event resets counter, so the retry limit applies per event and not per
     * session.
     */
    override fun subscribeLogin(lifecycleOwner: LifecycleOwner) {
        try {
            delegate.getAuthorizationCommand().observe(lifecycleOwner) { delegateModel ->
                counter = 0

                // For Init, cards are marked for a server refresh, and the activity gets a flag to
                // show the welcome message.
                if (delegateModel is AuthorizationDelegateModel.Init) {
                    sharedPreferencesProvider.putCardUpdated(UpdateCardType.SERVER)
                    if (lifecycleOwner is AuthorizationActivity)
                        lifecycleOwner.setShared("NEED_TO_SHOW_WELCOME_MESSAGE", true)

                    // Сохраняем delegateModel
                    authModel = delegateModel
                }

                // Runs before the request, so the biometric choice from a PIN check is saved even
                // if the request then fails.
                checkSaveBiometric(delegateModel)

                if (delegateModel.showProgress) {
                    onStartProgress.postValue(Unit)
                }

                // This only catches synchronous throws, because initWithTimeout launches a
                // coroutine and returns; failures inside it go to its onError.
                try {
                    initWithTimeout(delegateModel)
                } catch (t: Throwable) {
                    parseError(t)
                    onEndProgress.postValue(Unit)
                }
            }

        } catch (t: Throwable) {
            LogUtils.log(t)
        }
    }

    /**
     * The counter is raised here on every attempt, including recursive retries, which each launch
     * a new coroutine.
     */
    private fun initWithTimeout(delegateModel: AuthorizationDelegateModel) {
        counter++

        val showProgress = delegateModel.showProgress
        // Shared by the coroutine exception handler and onFailure. A missing-connection HttpError
        // retries while attempts remain, a missing connection after the last attempt shows the
        // init error dialog, and any other error goes to parseError, which re-arms the recheck
        // timer.
        val onError: (Throwable) -> Unit = { throwable ->
            if (showProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            val netThrowable = parseNetworkError(throwable)
            if (counter < ATTEMPT_OF_INIT && netThrowable is ApiHttpError &&
                netThrowable.responseCode == ErrorType.INET_MISSING()
            ) {
                initWithTimeout(delegateModel)
            } else if (netThrowable is ApiHttpError &&
                netThrowable.responseCode == ErrorType.INET_MISSING()
            ) {
                if (counter < ATTEMPT_OF_INIT) {
                    initWithTimeout(delegateModel)
                } else {
                    InAppFragmentDialog.showError(
                        CoreManager.activity.getString(R.string.error_init),
                        CoreManager.activity
                    )
                }
            } else {
                parseError(netThrowable)
                onEndProgress.postValue(Unit)
            }
            onEndProgress.value = Unit
        }

        // The handler only sees throwables that escape runCatching; both paths end in the same
        // onError.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                val eventResponse: AuthorizationModel? =
                    withTimeoutOrNull(TIME_TO_RESPONSE_INIT) {
                        authorizationUseCase.getCommand(delegateModel)
                    }
                if (showProgress) {
                    onEndProgress.value = Unit
                }
                eventResponse
            }.onSuccess { eventResponse ->
                // no response within the timeout: retry while attempts remain
                if (eventResponse == null && counter < ATTEMPT_OF_INIT) {
                    initWithTimeout(delegateModel)
                } else if (eventResponse != null) {
                    parseSuccess(eventResponse)
                    onEndProgress.postValue(Unit)
                } else {
                    InAppFragmentDialog.showError(
                        CoreManager.activity.getString(R.string.error_init),
                        CoreManager.activity
                    )
                }
            }.onFailure(onError)
        }

    }

    /**
     * Applies the reply in a fixed order: session ids and hashes, security flags and analytics
     * ids, then the polling timer, and last the navigation. The order means the timer interval is
     * already set when selectNextForm compares commands.
     */
    private fun parseSuccess(model: AuthorizationModel) {
        //sid
        model.sid?.let {
            checkSid(it)
        }

        model.hash?.let {
            saveHash(it)
        }

        // Runs after saveHash, so a reply that asks for a hash clean-up is handled after that
        // reply's hash has been stored.
        checkCleanHash(model.options?.cleanHash)

        //iv
        model.iv?.let {
            sharedPreferencesProvider.setIv(it)
        }

        //encryptedId
        model.encryptedId?.let {
            // The same encrypted id is stored in preferences, set as the Crashlytics user id and
            // passed to Adjust.
            sharedPreferencesProvider.setEncryptedId(it)
            sendToFirebaseUserId(it)
            initAdjustSDK(it)
        }

        // Token and AuthRecordAvailable
        model.accessToken?.let { checkAccessToken(it) }
        model.options?.authRecordAvailable?.let { checkAuthRecordAvailable(it) }

        model.options?.detailLogAvailable?.let { ApplicationA24.instance.setDetailLogAvailable(it) }

        //restart timer
        val time = model.confirmData?.repeatMs.orZero()
        recheckStartTimer(time)

        selectNextForm(model)
    }


    /**
     * The error is logged and the timer is re-armed with the stored interval, so an active poll
     * continues after a failed reply.
     */
    private fun parseError(throwable: Throwable) {
        LogUtils.log(throwable)
        recheckStartTimer(recheckEachMs)
    }

    /**
     * Restarts polling only when an interval is known and no timer is pending, which keeps timers
     * from running twice.
     */
    override fun restartRecheck() {
        if (recheckEachMs != DEFAULT_RECHECK && recheckDisposable == null) {
            recheckStartTimer(recheckEachMs)
        }
    }

    /**
     * Also resets the interval to zero, so afterwards restartRecheck does nothing and
     * selectNextForm treats every reply as a new step.
     */
    override fun recheckStopTimer() {
        recheckDisposable?.dispose()
        recheckDisposable = null
        recheckEachMs = DEFAULT_RECHECK
    }

    /**
     * The argument is read before recheckStopTimer clears recheckEachMs, so passing the field
     * itself works: parseError(…) with recheckEachMs = 3000 stops the timer, then stores 3000
     * again and arms a new one.
     */
    private fun recheckStartTimer(millisecond: Long) {
        recheckStopTimer()
        if (millisecond == DEFAULT_RECHECK)
            return

        recheckEachMs = millisecond
        recheckDisposable = Completable.timer(
            millisecond,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .subscribe {
                // The timer is one-shot. It clears its handle and keeps the stored interval, so a
                // failed response re-arms it; a successful one decides whether polling continues.
                recheckDisposable = null
                // An IVR confirm step is polled with CheckConfirm for its id; any other step
                // re-runs Init with the prefilled temp login and freshly gathered device data.
                val delegateModel =
                    if (currentConfirmData?.confirmType == AuthorizationConfirmDataType.IVR) {
                        AuthorizationDelegateModel.CheckConfirm(
                            currentConfirmData?.id ?: "", null, null, false
                        )
                    } else {
                        AuthorizationDelegateModel.Init(
                            sharedPreferencesProvider.getTempLogin(),
                            DataGather.instance.postData(),
                            DataGather.instance.postCustomData(ApplicationA24.instance),
                            InitAuthDetailModel(InitAuthDetailLogin.PREFILLED, null, null, null)
                        )
                    }
                // The event goes back through the delegate and reaches subscribeLogin, which
                // resets counter and calls initWithTimeout.
                delegate.onAuthEvent(delegateModel)
            }
    }

    /**
     * Example: if a reply repeats command X with repeatMs 3000, the screen is updated in place;
     * with repeatMs 0 the interval is zero, so even a repeated command opens the screen again and
     * becomes currentCommand.
     */
    private fun selectNextForm(model: AuthorizationModel) {
        if (model.command == currentCommand && recheckEachMs != DEFAULT_RECHECK) {
            updateAuthorizationModelLiveData.postValue(model)
        } else {
            currentCommand = model.command
            currentConfirmData = model.confirmData
            showScreenByCommand(model)
        }
    }

    /**
     * SUCCESS finishes the login first; every other command is posted straight to the form.
     */
    private fun showScreenByCommand(model: AuthorizationModel) {
        when (model.command) {
            AuthorizationCommand.SUCCESS -> {
                loginSuccess(model)
            }
            else -> {
                nextStepFormLiveData.postValue(model)
            }
        }
    }

    /**
     * The temp login becomes the saved and previous login. The success model reaches the form only
     * from the logIn callback, which runs on both success and error, so the screen advances either
     * way.
     */
    private fun loginSuccess(model: AuthorizationModel) {
        val phone: String = sharedPreferencesProvider.getTempLogin()
        sharedPreferencesProvider.saveLogin(phone)
        sharedPreferencesProvider.saveTempLogin(phone)
        sharedPreferencesProvider.savePrevLogin(phone)
        sharedPreferencesProvider.setP24auth(true, "1")

        logIn {
            nextStepFormLiveData.value = model
        }

        AppLocalizer.downloadTexts()

        // Cleans cached statement items for every card known locally, once login has succeeded.
        deleteCachedItemsSince(CardFilterUtilsKt.getAllCards(), phone)
    }

    private fun checkSid(sid: String) {
        sharedPreferProvider.setSid(sid)
    }

    private fun checkAccessToken(accessToken: String) {
        sharedPreferProvider.setAccessToken(accessToken)
    }

    private fun checkAuthRecordAvailable(authRecordAvailable: Boolean) {
        SecureHelper.setSecure(authRecordAvailable)
    }

    /**
     * The hash is kept only while in-app PIN biometrics are active; otherwise it is dropped.
     */
    private fun saveHash(hash: String) {
        if (BiometricApi.isBiometricActivatedInAppPin()) {
            SessionData.saveA24Hash(hash)
        }
    }

    /**
     * Only an explicit true turns off biometric activation and clears the session data; null and
     * false leave both as they are.
     */
    private fun checkCleanHash(cleanHash: Boolean?) {
        if (cleanHash == true) {
            BiometricApi.saveBiometricStateActivationInAppPin(false)
            SessionData.clearAll()
        }
    }

    /**
     * Applies only to a CheckPin event whose action is CHECK_PIN. The enableFinger choice is
     * always saved, but activation is tried only when the device feature is enabled too, and an
     * activation failure is logged without stopping login.
     */
    private fun checkSaveBiometric(delegateModel: AuthorizationDelegateModel) {
        (delegateModel as? AuthorizationDelegateModel.CheckPin)
            ?.takeIf { it.action == CheckPinType.CHECK_PIN }
            ?.let { model ->
                BiometricApi.saveBiometricStateActivationInAppPin(model.enableFinger)
                if (model.enableFinger && BiometricApi.isBiometricFeatureEnabled()) {
                    try {
                        BiometricApi.activateBiometric()
                    } catch (e: Exception) {
                        LogUtils.log(e)
                    }
                }
            }
    }

    /**
     * Logs the user in
     * @param callBack - Callback function which is called after the server response, on success or error
     * */
    private fun logIn(callBack: () -> Unit) = makeAction(
        toolsUseCase.logIn(),
        onSuccess = { callBack() },
        onError = { callBack() }
    )

    /**
     * Example: "1234 **** 5678" loses the asterisks and spaces and becomes 12345678; a number that
     * still does not parse as a Long is skipped.
     */
    private fun deleteCachedItemsSince(cards: List<Card>, login: String) {
        for (item in cards) {
            val cardNumber = item.number.replace("*", "")
            val formattedCardNumber = cardNumber.replace("\\s+".toRegex(), "")
            formattedCardNumber.toLongOrNull()?.let {
                deleteCachedItemsSince(login, it)
            }
        }
    }

    /**
     * Each call runs as a separate action through makeAction with no callbacks given.
     */
    private fun deleteCachedItemsSince(login: String, cardNumber: Long) {
        makeAction(
            cardStatementUseCase.deleteCachedItemsSince(
                login,
                cardNumber,
                0L,
                11112222L
            )
        )
    }

    /**
     * Branch order decides the screen: no sid and no temp login means logout; a card-order
     * redirect comes before any login check; checkLogin or an empty xref leads to login; otherwise
     * the user counts as logged in. The final else is reached only when a sid exists but the temp
     * login is empty.
     */
    override fun checkNextStep(context: Context, isRedirectFromCardOrder: Boolean, checkLogin: Boolean) {
        val isSidEmpty = SessionData.sid.isEmpty()
        val isTokenExpired = SessionData.xref.isEmpty()
        val tempLogin = sharedPreferencesProvider.getTempLogin()
        if (isSidEmpty && tempLogin.isEmpty()) {
            selectNextForm(AuthorizationModel.emptyLogout)
        } else if (isRedirectFromCardOrder) {
            checkRedirect(context)
        } else if (tempLogin.isNotEmpty() && checkLogin) {
            // остаемся на форме логина
            redirectToLogin(context)
        } else if (tempLogin.isNotEmpty() && !checkLogin && isTokenExpired) {
            redirectToLogin(context)
        } else if (tempLogin.isNotEmpty() && !checkLogin) {
            //мы вошли в приложение
            selectNextForm(AuthorizationModel.emptySuccess)
        } else {
            selectNextForm(AuthorizationModel.emptyLogout)
        }
    }

    /**
     * Sends the same prefilled Init as autoRedirectToNeedPin, using the given context for custom
     * device data.
     */
    private fun checkRedirect(context: Context) {
        val delegateModel = AuthorizationDelegateModel.Init(
            sharedPreferencesProvider.getTempLogin(),
            DataGather.instance.postData(),
            DataGather.instance.postCustomData(context),
            InitAuthDetailModel(InitAuthDetailLogin.PREFILLED, null, null, null)
        )
        delegate.onAuthEvent(delegateModel)
    }

    /**
     * The biometric prompt is shown only when all four conditions hold and the stored hash is not
     * old; in every other case the user goes to the PIN path through an Init event.
     */
    private fun redirectToLogin(context: Context) {
        val isTouchId = BiometricApi.isBiometricActivatedInAppPin() &&
                BiometricApi.isBiometricFeatureEnabled() &&
                sharedPreferencesProvider.useTouchId() &&
                SessionData.a24Hash.isNotEmpty()

        if (isTouchId && SessionData.isOldHash()) {
            autoRedirectToNeedPin(context)
        } else {
            if (isTouchId) {
                showBiometricLiveData.value = Unit
            } else {
                autoRedirectToNeedPin(context)
            }
        }
    }

    override fun autoRedirectToNeedPin(context: Context) {
        val model = AuthorizationDelegateModel.Init(
            sharedPreferencesProvider.getTempLogin(),
            DataGather.instance.postData(),
            DataGather.instance.postCustomData(context),
            InitAuthDetailModel(InitAuthDetailLogin.PREFILLED, null, null, null)
        )
        delegate.onAuthEvent(model)
    }

    /**
     * Runs in viewModelScope, so the copy is cancelled when the view model is cleared.
     */
    override fun copyRAWtoPhone(context: Context) {
        viewModelScope.launch {
            FileUtils.copyRAWtoPhone(context)
        }
    }

    private fun sendToFirebaseUserId(encryptedId: String) {
        FirebaseCrashlytics.getInstance().setUserId(encryptedId)
    }

    private fun initAdjustSDK(encryptedId: String) {
        Adjust.setExternalDeviceIdInDelay(encryptedId)
    }

    /**
     * The phone is added to each support link only when a temp login exists; Telegram is passed as
     * the second ChannelsData argument as well as being in the list.
     */
    override fun clickSupportButton() {
        val phone = sharedPreferencesProvider.getTempLogin()

        val button01 = ChannelButton(
            "viber", 0, "Viber",
            "viber://pa?chatURI=examplesupport${if (phone.isEmpty()) "" else "&context=phone_$phone"}"
        )
        val button02 = ChannelButton(
            "telegram", 1, "Telegram",
            "https://telegram.me/examplesupport_bot${if (phone.isNotEmpty()) "?start=phone_$phone" else ""}"
        )

        val listOfButtons = listOf(button01, button02)
        val channelsData = ChannelsData(listOfButtons, button02)
        openSupportLiveData.postValue(channelsData)
    }

    /**
     * A successful load is posted to baseConfirmLiveData. Failures go through the network error
     * handling and end the progress indicator, but nothing is posted.
     */
    override fun getConfirmFromBD() {
        val onError: (Throwable) -> Unit = { throwable ->
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            runCatching {
                confirmUseCase.getConfirmFromBD()
            }.onSuccess {
                baseConfirmLiveData.postValue(it)
            }.onFailure(onError)
        }
    }

    override fun setLastCheckNotificationPermission() {
        // Stored in seconds, not milliseconds.
        sharedPreferencesProvider.setLastNotificationsCheck(System.currentTimeMillis() / 1000)
    }

    /**
     * Progress starts before the request and ends after it on both the success and the failure
     * path.
     */
    override fun sendState(login: String) {
        val onError: (Throwable) -> Unit = { throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
            onStartProgress.value = Unit
            runCatching {
                val lang = CoreManager.getLanguage()
                authorizationUseCase.sendSubscribeToMaintenance(
                    lang, SessionData.sid, login
                )
                onEndProgress.value = Unit
            }.onFailure(onError)
        }
    }

    /**
     * Stopping the timer here keeps a pending recheck from sending a delegate event after the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        recheckStopTimer()
    }

    override fun downloadIcons(urls: List<String>) {
        // Icon fetching and caching run on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            iconUseCase.fetchAndCacheIcon(urls)
        }
    }
}
