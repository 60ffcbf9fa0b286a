/*
 * Drives a card-order flow in which every server response (a CardOrder) passes through
 * parseSuccess or parseError, whether it comes from login commands, step fetches or outside
 * callers. parseSuccess updates the support button and error LiveData, reschedules polling and
 * then picks a screen by the response command. Polling is a one-shot main-thread timer that
 * fetches the step again; each response decides whether another timer is scheduled. currentCmd,
 * recheckDisposable and recheckEachMs are the shared state that ties these paths together.
 */
package ua.com.welnolor.core.modules.cardOrder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import com.example.domain.cardOrder.usecase.CardOrderUseCase
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelButton
import com.example.domain.profile.model.ChannelsData
import com.example.domain.session.model.NetworkNotification
import com.example.domain.video_call.usecase.VideoCallUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

class CardOrderViewModelImpl(
    private val delegate: CardOrderDelegate,
    private val cardOrderUseCase: CardOrderUseCase,
    internal val videoCallUseCase: VideoCallUseCase,
    securityManager: SecurityManager,
    private val abAnalytics: ABAnalytics,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase
) : CardOrderViewModel(confirmUseCase, edsUseCase, securityManager) {


    /**
     * The last command acted on. It is used to skip repeated commands, to resume polling after a
     * failure, and as a fallback command when EDS confirmation succeeds.
     */
    private var currentCmd: CardOrderCmd? = null
    private var recheckDisposable: Disposable? = null
    /**
     * The interval of the active polling. DEFAULT_RECHECK (zero) means polling is off; the
     * interval is set only when a timer starts and is reset by recheckStopTimer.
     */
    private var recheckEachMs: Long = DEFAULT_RECHECK

    /**
     * Each login command from the delegate is sent to nextStep, and its result goes through the
     * same parseSuccess and parseError as getStep. A throw while subscribing is logged and not
     * rethrown.
     */
    override fun subscribeLogin() {
        try {
            subscribeToInfo(
                delegate.loginCommand,
                {
                    getInfo(
                        cardOrderUseCase.nextStep(it),
                        ::parseSuccess,
                        ::parseError
                    )
                })
        } catch (ex: Throwable) {
            LogUtils.log(ex)
        }
    }


    override val openSupportLiveData: MutableLiveData<ChannelsData> = MutableLiveData()
    override val showSupportButtonLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val showErrorLiveData: MutableLiveData<NetworkNotification> = MutableLiveData()
    override val nextStepFormLiveData: MutableLiveData<CardOrder> = MutableLiveData()

    /**
     * The timer is rescheduled with the response's own interval and command before the screen is
     * chosen. selectNextForm then compares against the previous currentCmd before replacing it.
     */
    internal fun parseSuccess(cardOrder: CardOrder) {
        checkSupportButton(cardOrder)
        checkError(cardOrder)
        recheckStartTimer(cardOrder.recheckEachMs, cardOrder.cmd)
        selectNextForm(cardOrder)
    }

    /**
     * The stored interval is read as an argument before recheckStartTimer resets it, so polling
     * resumes at the same rate. If polling was off, no timer starts and the failed fetch is not
     * retried.
     */
    internal fun parseError(error: Throwable) {
        LogUtils.log(error)
        recheckStartTimer(recheckEachMs, currentCmd)
    }

    private fun checkSupportButton(cardOrder: CardOrder) {
        showSupportButtonLiveData.value = cardOrder.helpButton
    }

    /**
     * Skips a repeated command unless it has to be shown again.
     */
    private fun selectNextForm(cardOrder: CardOrder) {
        // A new command is always shown. For example, two SHOW_TEXT_FORM responses in a row are
        // both shown, while a repeated command outside getSkip's list is ignored.
        if (cardOrder.cmd == currentCmd && getSkip(cardOrder)) return

        currentCmd = cardOrder.cmd
        showScreenByCmd(cardOrder)
    }

    /**
     * The error LiveData is only set when the response carries an error, so an earlier error value
     * stays in place otherwise.
     */
    private fun checkError(cardOrder: CardOrder): Boolean {
        return cardOrder.error?.let {
            showErrorLiveData.value = it
        } != null
    }

    /**
     * Any pending timer is stopped first, so at most one is ever scheduled. For example, 3000 with
     * a command other than TIMER schedules one fetch after 3 s; 0 or TIMER leaves polling off with
     * the interval at zero.
     */
    private fun recheckStartTimer(recheckMs: Long, cmd: CardOrderCmd?) {
        recheckStopTimer()
        if (recheckMs != DEFAULT_RECHECK && cmd != CardOrderCmd.TIMER) {
            recheckEachMs = recheckMs
            recheckDisposable = Completable.timer(recheckMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    // When the timer fires it clears its handle, keeps the stored interval and
                    // fetches the step without a progress indicator. The next response decides
                    // whether polling continues.
                    recheckDisposable = null
                    getStep(false, null)
                }
        }
    }

    /**
     * Clearing the interval as well means restartRecheck will not resume polling after a stop.
     */
    private fun recheckStopTimer() {
        recheckDisposable?.dispose()
        recheckDisposable = null
        recheckEachMs = DEFAULT_RECHECK
    }

    /**
     * The timer and the GET_STEP command call this with showProgress false, so background fetches
     * show no progress indicator.
     */
    override fun getStep(showProgress: Boolean, step: CardOrderGetStep?) {
        getInfo(
            cardOrderUseCase.getStep(step),
            ::parseSuccess, ::parseError,
            showProgress
        )
    }

    /**
     * Lets outside callers feed a response into the same pipeline as fetched steps.
     */
    override fun parseCardOrder(cardOrder: CardOrder) {
        parseSuccess(cardOrder)
    }

    /**
     * This holds after a timer has fired and its fetch has not yet answered. A new timer is then
     * scheduled with the stored interval and the last command.
     */
    override fun restartRecheck() {
        if (recheckEachMs != DEFAULT_RECHECK && recheckDisposable == null) {
            recheckStartTimer(recheckEachMs, currentCmd)
        }
    }

    /**
     * CONFIRMATION_REQUIRED_EDS without confirmData does nothing. GET_STEP fetches the next step
     * at once without progress. Every other command is handed to the screen.
     */
    private fun showScreenByCmd(cardOrder: CardOrder) {
        when (cardOrder.cmd) {
            CardOrderCmd.CONFIRMATION_REQUIRED_EDS ->
                cardOrder.confirmData?.let {
                    confirmationRequiredEds(it)
                }

            CardOrderCmd.EDS_DEVICE_KEY_ID -> {
                sendEdsDeviceKeyId(cardOrder)
            }

            CardOrderCmd.GET_STEP -> {
                getStep(showProgress = false, null)
            }

            else -> {
                nextStepFormLiveData.value = cardOrder
            }
        }
    }

    /**
     * The listed commands return false, so they are shown again even when repeated.
     */
    private fun getSkip(cardOrder: CardOrder): Boolean {
        return when (cardOrder.cmd) {
            CardOrderCmd.CONFIRMATION_REQUIRED_EDS,
            CardOrderCmd.SHOW_TEXT_FORM,
            CardOrderCmd.OPEN_LINK,
            CardOrderCmd.SHOW_LIVE_SELFIE_PHOTO,
            CardOrderCmd.SHOW_TEXT_FORM_2 -> false
            else -> true
        }
    }

    /**
     * Disposing the timer here keeps a fetch from firing after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        recheckStopTimer()
    }

    /**
     * When the security manager returns no key id, an empty string is sent in its place.
     */
    private fun sendEdsDeviceKeyId(cardOrder: CardOrder) {
        delegate.onAuthEvent(
            CardOrderDelegateModel.EdsDeviceKeyId(
                cmd = cardOrder.cmd,
                keyId = securityManager.getIdOfKey() ?: ""
            )
        )
    }

    /**
     * Only the last path segment of the auth URL is sent to analytics; for example, "a/b/c" gives
     * "c". postValue lets this be called off the main thread.
     */
    override fun clickSupportButton() {
        val url = sharedPreferencesProvider.getAuthUrl().split("/").lastOrNull()
        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.SupportButtonOpenCard, url)

        val viber = ChannelButton("viber", 0, "Viber", "viber://pa?chatURI=sample_support")
        val telegram = ChannelButton("telegram", 1, "Telegram", "https://telegram.me/sample_support_bot")
        val channels = listOf(viber, telegram)
        // The second channel doubles as the default message target.
        val channelsData = ChannelsData(
            buttons = channels,
            defaultMessageData = telegram
        )
        openSupportLiveData.postValue(channelsData)
    }

    /**
     * The handler repeats the catch block's progress and error handling for failures that escape
     * the try.
     */
    override fun registerUserToken(cardOrder: CardOrder, sessionRef: String) {
        val handler = CoroutineExceptionHandler { _, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            try {
                val formId = "identification_physical_with_card_order_from_mobile_alpha"
                // A missing order reference is passed on as an empty string.
                val cardOrderRef = cardOrder.orderRef ?: ""
                val clientBank = cardOrder.channel
                val language = CoreManager.getLanguage()

                val model = videoCallUseCase.registerClientToken(
                    businessProcessId = formId,
                    validationRef = cardOrderRef,
                    lang = language,
                    sid = sessionRef,
                    channel = clientBank
                )
                onEndProgress.value = Unit
                // On success the original order is re-emitted with the registered model attached,
                // rather than being fetched again.
                nextStepFormLiveData.value = cardOrder.copy(videoCallModel = model)
            } catch (error: Throwable) {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(error)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * The confirmRef comes from baseConfirm in the base class. The command falls back to
     * CONFIRMATION_REQUIRED_EDS when none has been recorded.
     */
    override fun confirmationEdsSuccess(message: String?) {
        delegate.onAuthEvent(
            CardOrderDelegateModel.ConfirmationRequiredEds(
                cmd = currentCmd ?: CardOrderCmd.CONFIRMATION_REQUIRED_EDS,
                action = "confirmation",
                confirmRef = baseConfirm.confirmRef
            )
        )
    }

    /**
     * Only logs the message and leaves all state unchanged.
     */
    override fun confirmationEdsError(message: String?) {
        LogUtils.logt("TEST_DATA", "message -> $message")
    }

    companion object {
        /**
         * Zero marks polling as off in both recheckStartTimer and restartRecheck.
         */
        private const val DEFAULT_RECHECK: Long = 0
    }
}
