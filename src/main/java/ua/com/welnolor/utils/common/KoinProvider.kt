/*
 * Starts the app's Koin container from the application object, then hands out single dependencies
 * to callers that cannot use Koin's Kotlin injection helpers, which the @JvmStatic markers aim at
 * Java code. startKoin must run once before any getter, because each getter resolves through the
 * Koin scope of the component passed in, and Koin's get fails when no container is started or no
 * definition exists for the type. Many getters come in overloads taking the application, an
 * Activity or a Fragment, and each overload asks that component's scope for the same type. Whether
 * a call returns a shared or a fresh instance is decided by the module definitions, not here.
 */
package ua.com.welnolor.utils.common

import android.app.Activity
import androidx.fragment.app.Fragment
import com.example.core.coreModule
import com.example.core.location.LocationProvider
import com.example.data.cardList.dao.CardsDao
import com.example.data.facade.LocationRepository
import com.example.data.facade.NetworkNotificationListener
import com.example.data.facade.SessionListener
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.dataModule
import com.example.data.icons.dao.IconCacheDao
import com.example.data.security.manager.SecurityManager
import com.example.data.socket.HeaderInterceptor
import com.example.domain.additionalCards.usecase.AdditionalCardsUseCase
import com.example.domain.cardList.usecase.CardListUseCase
import com.example.domain.domainModule
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.loans.usecase.HiddenPartsPaymentUseCase
import com.example.domain.myAuto.repository.MyAutoRepository
import com.example.domain.nfc.repository.NfcRepository
import com.example.domain.profile.usecase.ProfileUseCase
import com.example.domain.regularPayments.usecase.RegularPaymentsUseCase
import com.example.domain.tools.usecase.ToolsUseCase
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import com.google.gson.Gson
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import ua.com.welnolor.BaseActivityNavigator
import ua.com.welnolor.BaseActivityViewModel
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardViewModel
import ua.com.welnolor.core.modules.main.ukrainianPayment.UkrainianPaymentTemplatesViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.TopUpCardByLinkViewModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.di.KoinLogger
import ua.com.welnolor.di.navigatorsModule
import ua.com.welnolor.di.appModule
import ua.com.welnolor.di.viewModelModule

object KoinProvider {

    @JvmStatic
    fun startKoin(applicationP24: ApplicationA24) {
        org.koin.core.context.startKoin {
            // Registers the application as the Android Context inside Koin, so module definitions
            // that ask for a Context receive this object.
            androidContext(applicationP24)
            // All six modules load in one call; Koin builds instances only when they are
            // requested, so a definition in one module can depend on a type declared in another
            // whatever the list order.
            modules(listOf(appModule, coreModule, dataModule, domainModule, viewModelModule, navigatorsModule))
            // Routes Koin's own log messages through KoinLogger instead of the default logger.
            logger(KoinLogger())
        }
    }

    /**
     * The return type is inferred from get, so Java sees SessionListener directly; the lookup runs
     * on every call, and nothing is cached in this object.
     */
    @JvmStatic
    fun getSessionListener(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<SessionListener>()

    @JvmStatic
    fun getErrorListener(applicationP24: ApplicationA24) =
            applicationP24.getKoinScope().get<NetworkNotificationListener>()

    @JvmStatic
    fun getLocationProvider(applicationP24: ApplicationA24) =
            applicationP24.getKoinScope().get<LocationProvider>()

    @JvmStatic
    fun getLocationRepository(applicationP24: ApplicationA24) =
            applicationP24.getKoinScope().get<LocationRepository>()

    /**
     * Same type as the application overload above, but looked up in the activity's Koin scope, so
     * a definition scoped to that activity can be found here.
     */
    @JvmStatic
    fun getErrorListener(activity: Activity) =
        activity.getKoinScope().get<NetworkNotificationListener>()

    /**
     * The three getAnalytics overloads differ only in which component's scope performs the lookup.
     */
    @JvmStatic
    fun getAnalytics(fragment: Fragment) =
        fragment.getKoinScope().get<ABAnalytics>()

    @JvmStatic
    fun getAnalytics(activity: Activity) =
        activity.getKoinScope().get<ABAnalytics>()

    @JvmStatic
    fun getAnalytics(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<ABAnalytics>()

    @JvmStatic
    fun getSharedPreferencesProvider(activity: Activity) =
        activity.getKoinScope().get<SharedPreferencesProvider>()

    @JvmStatic
    fun getSharedPreferencesProvider(fragment: Fragment) =
        fragment.getKoinScope().get<SharedPreferencesProvider>()

    @JvmStatic
    fun getSharedPreferencesProvider(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<SharedPreferencesProvider>()

    @JvmStatic
    fun getInfoUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<InfoUseCase>()

    @JvmStatic
    fun getNfcRepository(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<NfcRepository>()

    @JvmStatic
    fun getToolsUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<ToolsUseCase>()

    @JvmStatic
    fun getRegularUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<RegularPaymentsUseCase>()

    @JvmStatic
    fun getHiddenPartsPaymentUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<HiddenPartsPaymentUseCase>()

    @JvmStatic
    fun getProfileUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<ProfileUseCase>()

    @JvmStatic
    fun getCardListUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<CardListUseCase>()

    @JvmStatic
    fun getAdditionalCardsUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<AdditionalCardsUseCase>()

    @JvmStatic
    fun getSecurityManager(activity: Activity) =
        activity.getKoinScope().get<SecurityManager>()

    @JvmStatic
    fun getBaseActivityNavigator(activity: Activity) =
        activity.getKoinScope().get<BaseActivityNavigator>()

    /**
     * Fetched with a plain get and no parameters, so everything the definition's constructor needs
     * must itself be resolvable from the activity's scope.
     */
    @JvmStatic
    fun getBaseActivityViewModel(activity: Activity) =
        activity.getKoinScope().get<BaseActivityViewModel>()

    @JvmStatic
    fun getTransferToCardViewModel(fragment: Fragment) =
        fragment.getKoinScope().get<TransferToCardViewModel>()

    @JvmStatic
    fun getUkrainianPaymentTemplatesViewModel(fragment: Fragment) =
        fragment.getKoinScope().get<UkrainianPaymentTemplatesViewModel>()

    @JvmStatic
    fun getTopUpCardByLinkViewModel(fragment: Fragment) =
        fragment.getKoinScope().get<TopUpCardByLinkViewModel>()

    @JvmStatic
    fun getHeaderInterceptor(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<HeaderInterceptor>()

    @JvmStatic
    fun getMyAutoRepository(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<MyAutoRepository>()

    @JvmStatic
    fun getOsagoUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<OsagoUseCase>()

    /**
     * Returns the Gson registered in the modules, so callers share that instance's settings
     * instead of building a new Gson.
     */
    @JvmStatic
    fun getGsonMapper(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<Gson>()

    @JvmStatic
    fun getCardsDao(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<CardsDao>()

    @JvmStatic
    fun getVirtualCardUseCase(applicationP24: ApplicationA24) =
        applicationP24.getKoinScope().get<VirtualCardUseCase>()

    @JvmStatic
    fun getIconCacheDao(applicationP24: ApplicationA24) =
            applicationP24.getKoinScope().get<IconCacheDao>()
}
