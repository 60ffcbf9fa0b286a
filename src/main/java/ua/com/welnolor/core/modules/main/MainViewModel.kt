/*
 * Declares the contract of the main screen's view model: LiveData streams that the screen observes
 * and the operations that fill them, all left to a subclass. Every constructor dependency is
 * forwarded unchanged to BaseActivityViewModel. One companion-level Disposable is shared by all
 * instances and cancelled through recheckStopTimer.
 */
package ua.com.welnolor.core.modules.main

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.analytics.repository.AnalyticsRepository
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.deeplink.repository.DeeplinkRepository
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.info_frame.model.InfoFrameModel
import com.example.domain.info_frame.model.InfoFrameResultModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.qr.usecase.QrUseCase
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import io.reactivex.disposables.Disposable
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseActivityViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class MainViewModel(
    signingScreenUseCase: SigningScreenUseCase,
    clientCabinetUseCase: ClientCabinetUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    infoUseCase: InfoUseCase,
    virtualCardUseCase: VirtualCardUseCase,
    bankIdUseCase: QrUseCase,
    businessRepository: BusinessRepository,
    analyticsRepository: AnalyticsRepository,
    deeplinkRepository: DeeplinkRepository
) : BaseActivityViewModel(
    signingScreenUseCase,
    clientCabinetUseCase,
    sharedPreferencesProvider,
    infoUseCase,
    virtualCardUseCase,
    bankIdUseCase,
    businessRepository,
    analyticsRepository,
    deeplinkRepository
) {
    /**
     * Companion state lives once per process, so a disposable stored through one instance can be
     * disposed through any other, or with no instance at all.
     */
    companion object {
        var recheckDisposable: Disposable? = null
        /**
         * Disposes and clears the field; a second call, or a call with nothing stored, finds null
         * and does nothing.
         */
        fun recheckStopTimer() {
            recheckDisposable?.dispose()
            recheckDisposable = null
        }
    }

    /**
     * Streams typed LiveData<Unit> carry only the fact that something happened, with no payload.
     */
    abstract val checkNotificationPermissionLiveData: LiveData<Unit>
    abstract val infoModelLiveData: LiveData<InfoModel>
    abstract val showGreetingFlyerLiveData: LiveData<GreetingFlyer>
    abstract val loansLiveData: LiveData<Unit>
    abstract val loansNewLiveData: LiveData<LoansModelNew>
    abstract val loyaltyProgramsLiveData: LiveData<LoyaltyProgram>
    abstract val userInfoDataDB: LiveData<ToolsLogin>
    abstract val unlockCardLiveData: LiveData<Unit>
    /**
     * This is the only stream exposed with the concrete SingleLiveEvent type rather than LiveData.
     */
    abstract val communicationLiveData: SingleLiveEvent<CommunicationDataModel>
    abstract val infoFrameResultLiveData: LiveData<InfoFrameResultModel>
    abstract val infoFrameLiveData: LiveData<InfoFrameModel>

    abstract fun syncData(context: Context)

    abstract fun updateInfo(infoModel: InfoModel)

    abstract fun checkClientSettings(settingsModel: ClientSettingsModel)

    abstract fun checkNotificationPermission(context: Context)

    abstract fun getGreetingFlyer(flyerId: String)

    abstract fun loadLoans()

    abstract fun getLoyaltyPrograms()

    abstract fun setUserInfo(userInfo: ToolsLogin)

    /**
     * Takes a LifecycleOwner, so an implementation can tie its observation to that owner's
     * lifecycle.
     */
    abstract fun getToolsLoginLiveData(owner: LifecycleOwner)

    /**
     * settingsUpdated is handed to the implementation along with the context and locale string, so
     * the caller can react once the language change is applied.
     */
    abstract fun changeLanguage(context: Context, locale: String, settingsUpdated: () -> Unit)

    abstract fun setLastCheckNotificationPermission()

    abstract fun getCommunication(theme: String)
}
