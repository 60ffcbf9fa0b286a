/*
 * Registers three view model bindings with Koin: onboarding takes no arguments, the photo one
 * takes a Bundle parameter plus resources and two injected dependencies, and the preview one takes
 * a Bundle and three.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.di

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.CardOrderSelfiePhotoViewModel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.CardOrderSelfiePhotoViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.CardOrderSelfiePhotoOnboardingViewModel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.CardOrderSelfiePhotoOnboardingViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.CardOrderSelfiePhotoPreviewViewModel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.CardOrderSelfiePhotoPreviewViewModelImpl

/**
 * Written as a Module extension so these bindings can be added inside any Koin module block.
 */
fun Module.cardOrderSelfieViewModels() {
    // The onboarding view model needs neither parameters nor injected dependencies.
    viewModel<CardOrderSelfiePhotoOnboardingViewModel> { CardOrderSelfiePhotoOnboardingViewModelImpl() }
    // The Bundle comes from the parameters given when the view model is requested, so callers must
    // pass one; each get() resolves a constructor dependency by type.
    viewModel<CardOrderSelfiePhotoViewModel> { (bundle: Bundle) ->
        CardOrderSelfiePhotoViewModelImpl(
            bundle,
            androidContext().resources,
            get(),
            get()
        )
    }
    // This Bundle is nullable, so null may be passed, but a parameter must still be given; the
    // view model needs it, so a null fails here.
    viewModel<CardOrderSelfiePhotoPreviewViewModel> { (cardOrderData: Bundle?) ->
        CardOrderSelfiePhotoPreviewViewModelImpl(cardOrderData!!, get(), get(), get())
    }
}
