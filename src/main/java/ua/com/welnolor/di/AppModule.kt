/*
 * Declares the app's Koin bindings for progress dialogs, delegates, analytics, flashlight,
 * orientation, use cases, balance refresh and security. Interfaces are bound to their Impl
 * classes, so callers ask for the interface type. A single is shared by every injection within one
 * Koin instance, while a factory builds a new object on each request. Several definitions pull use
 * cases, repositories or Context from other modules, so those modules must be loaded in the same
 * Koin start.
 */
package ua.com.welnolor.di

import android.content.Context
import com.example.domain.additionalCards.usecase.AdditionalCardsUseCase
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardList.usecase.CardListUseCase
import com.example.domain.timesheet.repository.TimesheetRepository
import com.example.domain.video.dashboard.DashboardUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.dsl.onClose
import ua.com.welnolor.apcore.dialogs.progress.ProgressBarDialog
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegate
import ua.com.welnolor.core.modules.authorization.delegate.AuthorizationDelegateImpl
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegateImpl
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.OrientationManager
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.StepsDelegate
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.StepsDelegateImpl
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.useCase.OpenFopUseCase
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.useCase.OpenFopUseCaseImpl
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener.ReplenishListener
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener.ReplenishListenerImpl
import ua.com.welnolor.core.modules.main.timesheet.useCase.CreateCalendarUseCase
import ua.com.welnolor.core.modules.main.timesheet.useCase.CreateCalendarUseCaseImpl
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.balance.BalanceUpdater
import ua.com.welnolor.core.utils.camera.FlashLight
import ua.com.welnolor.utils.base.ProgressDelegate
import ua.com.welnolor.utils.base.ProgressDelegateImpl
import ua.com.welnolor.utils.security.SecurityManager

val appModule = module {

    factory { ProgressBarDialog() }

    // Because this is a single, the ProgressBarDialog factory runs only once here, so every
    // ProgressDelegate user shares that one dialog.
    single<ProgressDelegate> { ProgressDelegateImpl(get<ProgressBarDialog>()) }

    single<ReplenishListener> { ReplenishListenerImpl() }

    // Each injection gets a new ABAnalytics; Context must already be registered, as
    // androidContext() does when Koin starts.
    factory<ABAnalytics> { ABAnalytics(get<Context>(), get<DashboardUseCase>()) }

    single<CardOrderDelegate> { CardOrderDelegateImpl() }

    single<StepsDelegate> { StepsDelegateImpl() }

    single<AuthorizationDelegate> { AuthorizationDelegateImpl() }

    factory<FlashLight> { FlashLight(get<Context>()) }

    // Uses androidContext() rather than get<Context>(); both need the Android context that was
    // given when Koin started.
    single { OrientationManager(androidContext()) }

    factory<CreateCalendarUseCase> { CreateCalendarUseCaseImpl(get<TimesheetRepository>()) }

    factory<OpenFopUseCase> { OpenFopUseCaseImpl(get<BusinessRepository>()) }

    single { BalanceUpdater(get<CardListUseCase>(), get<AdditionalCardsUseCase>()) }

    // Built eagerly when Koin starts instead of on first request, with initialize() run right
    // after construction; when the definition is closed, destroy() runs on the held instance, and
    // the safe call skips a null.
    single(createdAtStart = true) { SecurityManager(get<Context>()).apply { initialize() } }.onClose { it?.destroy() }
}
