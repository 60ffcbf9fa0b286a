/*
 * Main-screen ViewModel that loads data through use cases and repositories and hands results to
 * the screen through LiveData fields. Rx sources run through the base-class helpers getInfo and
 * makeAction. Suspend calls run in viewModelScope, bracketed by onStartProgress/onEndProgress,
 * with failures routed to checkNetworkError and parseNetworkError. State is shared through flags
 * in sharedPreferencesProvider, the global RatesUtils.exchangerateModels list, and
 * recheckDisposable, which holds a periodic device-data upload timer. That timer starts once
 * tools-login data arrives with a nonzero interval, and stops on an upload failure or when the
 * ViewModel is cleared.
 */
package ua.com.welnolor.core.modules.main

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.analytics.repository.AnalyticsRepository
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.deeplink.repository.DeeplinkRepository
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository
import com.example.domain.info.model.ExchangeRateModel
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.info_frame.model.InfoFrameModel
import com.example.domain.info_frame.model.InfoFrameResultModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.qr.usecase.QrUseCase
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.getAllCards
import ua.com.welnolor.apcore.model.ExchangerateModel
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.main.more.RatesUtils
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.isNotEmpty
import ua.com.welnolor.utils.securityData.utils.SecurityUtil

/**
 * Constructor parameters declared as private val are used in this class; the rest are only
 * forwarded to the MainViewModel constructor.
 */
class MainViewModelImpl(
    private val infoUseCase: InfoUseCase,
    private val cardStatementUseCase: CardStatementUseCase,
    private val clientCabinetUseCase: ClientCabinetUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val loyaltyProgramsUseCase: LoyaltyProgramsUseCase,
    private val greetingFlyerRepository: GreetingFlyerRepository,
    virtualCardUseCase: VirtualCardUseCase,
    bankIdUseCase: QrUseCase,
    signingScreenUseCase: SigningScreenUseCase,
    businessRepository: BusinessRepository,
    analyticsRepository: AnalyticsRepository,
    deeplinkRepository: DeeplinkRepository
) : MainViewModel(
    signingScreenUseCase = signingScreenUseCase,
    clientCabinetUseCase = clientCabinetUseCase,
    sharedPreferencesProvider = sharedPreferencesProvider,
    infoUseCase = infoUseCase,
    virtualCardUseCase = virtualCardUseCase,
    bankIdUseCase = bankIdUseCase,
    businessRepository = businessRepository,
    analyticsRepository = analyticsRepository,
    deeplinkRepository = deeplinkRepository
) {
    companion object {
        const val RED_USER = "R"
        const val YELLOW_USER = "Y"
        const val ATB_PRODUCT_TYPE = "atb"
    }

    /**
     * Used as a one-shot signal: once it holds any value, loadLoans returns early and does not
     * query again.
     */
    override val loansLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val loansNewLiveData: MutableLiveData<LoansModelNew> = MutableLiveData()
    override val infoModelLiveData: MutableLiveData<InfoModel> = MutableLiveData()
    override val infoFrameLiveData: MutableLiveData<InfoFrameModel> = MutableLiveData()
    override val infoFrameResultLiveData: MutableLiveData<InfoFrameResultModel> = MutableLiveData()
    override val unlockCardLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val communicationLiveData: SingleLiveEvent<CommunicationDataModel> = SingleLiveEvent()
    override val checkNotificationPermissionLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val loyaltyProgramsLiveData = MutableLiveData<LoyaltyProgram>()
    override val showGreetingFlyerLiveData: SingleLiveEvent<GreetingFlyer> = SingleLiveEvent()
    override val userInfoDataDB = SingleLiveEvent<ToolsLogin>()

    /**
     * Stops the periodic upload timer so its interval subscription does not keep firing after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        recheckStopTimer()
    }

    override fun changeLanguage(
        context: Context,
        locale: String,
        settingsUpdated: () -> Unit
    ) {
        // Clear cached card statements before changing the language
        makeAction(
            Completable.create { emitter ->
                val cacheLogin = CoreManager.getLogin()
                // Each card number is normalised before parsing. For example, "4111 **** ****
                // 1234" loses the asterisks, then all whitespace, giving "41111234", which parses
                // to a Long. A number still holding any other non-digit text yields null, and its
                // cache is left untouched.
                for (card in getAllCards())
                    card.number
                        .replace("*", "")
                        .replace(
                            Regex("\\s+"),
                            ""
                        )
                        .toLongOrNull()
                        ?.let { deleteCachedItemsSince(cacheLogin, it) }
                // Completion fires only after the loop has run over every card, which triggers the
                // locale switch below.
                emitter.onComplete()
            },
            {
                // The locale is applied before settingsUpdated runs, so the callback already sees
                // the new language.
                LocaleHelper.setLocale(context, locale)
                settingsUpdated()
                // Launch authorization
                Bundle().run {
                    // Authorization is restarted with this flag set in the extras bundle.
                    this.putBoolean("CHECK_LOGIN_EXTRA", true)
                    AuthorizationActivity.startAuthorizationActivity(this)
                }
            }, null, false
        )
    }

    override fun getCommunication(theme: String) {
        // Does nothing unless a communication id is stored. The id is cleared only on success, so
        // a failed request leaves it in place for a later call.
        sharedPreferencesProvider.getCommunicationId()?.let {
            getInfo(cardStatementUseCase.getCommunication(it, theme), {
                communicationLiveData.postValue(it)
                sharedPreferencesProvider.putCommunicationId(null)
            }, showProgress = false)
        }
    }

    override fun loadLoans() {
        if (loansLiveData.isNotEmpty()) return
        // Success and error both post Unit, so the observer is released either way; the value read
        // from getInfoDB is not passed on.
        getInfo(infoUseCase.getInfoDB(), {
            loansLiveData.value = Unit
        }, {
            loansLiveData.value = Unit
        }, showProgress = false)
    }

    override fun checkClientSettings(settingsModel: ClientSettingsModel) {
        // The flag is reset before the save is issued, so a second call does not save again even
        // while the first request is still running.
        if (sharedPreferencesProvider.shouldSaveClientSettings()) {
            sharedPreferencesProvider.putSaveClientSettings(false)
            makeAction(clientCabinetUseCase.saveClientSetting(settingsModel.toClientSettingWrapper()))
            setFastButtons()
        }
    }

    override fun syncData(context: Context) {
        // Delegates to the private getInfo; the context argument is not needed for it.
        getInfo()
    }

    override fun updateInfo(infoModel: InfoModel) {
        makeAction(infoUseCase.update(infoModel))
    }

    override fun checkNotificationPermission(context: Context) {
        // Both stamps are in seconds. For example, a last check at 1,000,000 and a current time of
        // 8,776,000 give a difference of 7,776,000, which posts the event; one second less posts
        // nothing. This method never updates the stored stamp, so the window restarts only when
        // setLastCheckNotificationPermission is called.
        val currentStamp = System.currentTimeMillis() / 1000
        val lastNotificationsCheck: Long = sharedPreferencesProvider.getLastNotificationsCheck()

        // если не было предыдущего значения, ничего не делаем
        if (lastNotificationsCheck == 0L) return

        val diffSeconds = currentStamp - lastNotificationsCheck

        // 90 days in seconds
        if (diffSeconds >= 7776000L) {
            checkNotificationPermissionLiveData.postValue(Unit)
        }
    }

    override fun setLastCheckNotificationPermission() {
        // Stored in seconds to match the unit compared in checkNotificationPermission.
        sharedPreferencesProvider.setLastNotificationsCheck(System.currentTimeMillis() / 1000)
    }

    override fun getLoyaltyPrograms() {
        // Failures are caught inside the block; the exception handler covers anything that escapes
        // it. Values are set directly because viewModelScope runs on the main dispatcher.
        viewModelScope.launch(CoroutineExceptionHandler { context, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            try {
                val programs = loyaltyProgramsUseCase.getLoyaltyPrograms()
                onEndProgress.value = Unit
                loyaltyProgramsLiveData.value = programs
            } catch (e: Throwable) {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Same progress and error handling as getLoyaltyPrograms, but the flyer is published with
     * postValue into a SingleLiveEvent.
     */
    override fun getGreetingFlyer(flyerId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { context, error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }) {
            onStartProgress.value = Unit
            try {
                val flyer = greetingFlyerRepository.getFlyer(flyerId)
                onEndProgress.value = Unit
                showGreetingFlyerLiveData.postValue(flyer)
            } catch (e: Throwable) {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Observation follows the owner's lifecycle. Every emission, including null, is forwarded to
     * userInfoDataDB; only non-null data can start the upload timer.
     */
    override fun getToolsLoginLiveData(owner: LifecycleOwner) {
        toolsUseCase.getToolsLogin(owner)
            .observe(owner) {
                userInfoDataDB.postValue(it)
                it?.let(::initSecurityUtils)
            }
    }

    override fun setUserInfo(userInfo: ToolsLogin) {
        makeAction(toolsUseCase.updateToolsLogin(userInfo))
    }

    private fun initSecurityUtils(toolsLogin: ToolsLogin) {
        // A null interval becomes 0, which disables the timer. The timer starts only when none is
        // held, so repeated login emissions do not restart it.
        val recheckEachSec = toolsLogin.uploadDeviceData.orZero()
        if (recheckEachSec != 0L && recheckDisposable == null) {
            recheckStartTimer(recheckEachSec)
        }
    }

    private fun recheckStartTimer(recheckEachSec: Long) {
        recheckStopTimer()
        // The initial delay equals the period. With an interval of 30, for example, the first
        // upload happens after 30 seconds and then every 30 seconds. Ticks are delivered on the
        // main thread, where the security data is collected and an upload coroutine is launched.
        recheckDisposable = Observable.interval(recheckEachSec, recheckEachSec, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uploadDeviceData(SecurityUtil.getSecurityData()) }
    }

    // Uploads the collected device security data; stops the recheck timer on failure
    private fun uploadDeviceData(deviceData: Map<*, *>) {
        // Any upload failure stops the timer, so later ticks do not retry.
        viewModelScope.launch(CoroutineExceptionHandler { context, error ->
            checkNetworkError()
            parseNetworkError(error)
            recheckStopTimer()
            onEndProgress.value = Unit
        }) {
            try {
                toolsUseCase.uploadDeviceData(deviceData)
            } catch (e: Throwable) {
                checkNetworkError()
                parseNetworkError(e)
                recheckStopTimer()
                onEndProgress.value = Unit
            }
        }
    }

    private fun getInfo() {
        // Clears the update-needed flag before the request, whether or not the request succeeds.
        sharedPreferencesProvider.needUpdatedInfo(false)
        // updatePhoneBookAndLoadFromServer runs on both success and error, so phone-book loading
        // does not depend on the info request succeeding.
        getInfo(
            infoUseCase.getInfo(),
            onSuccess = {
                infoModelLiveData.value = it
                initExchangeRates(it.exchangeRates)
                ApplicationA24.getInstance().checkWebSocket(it.webSocket)
                updatePhoneBookAndLoadFromServer()
            },
            onError = { throwable ->
                LogUtils.log(throwable)
                updatePhoneBookAndLoadFromServer()
            },
            showProgress = false
        )
    }

    /**
     * Replaces the global rate list wholesale rather than merging into it; an empty input leaves
     * it empty. Null rates become 0.
     */
    private fun initExchangeRates(rates: List<ExchangeRateModel>) {
        val exchangeRatesBank = ArrayList<ExchangerateModel>()

        for (exchangeRate in rates) {
            exchangeRatesBank.add(
                ExchangerateModel(
                    exchangeRate.rateA.orZero(),
                    exchangeRate.rateB.orZero(),
                    exchangeRate.ccyA,
                    exchangeRate.ccyB
                )
            )
        }
        RatesUtils.exchangerateModels = exchangeRatesBank
    }

    private fun deleteCachedItemsSince(login: String, card: Long) {
        // Runs the use case's four-argument deleteCachedItemsSince through makeAction, passing the
        // login and card with the fixed values 0 and 11112222 as the last two arguments.
        makeAction(cardStatementUseCase.run {
            deleteCachedItemsSince(
                login,
                card,
                0,
                11112222
            )
        })
    }
}
