/*
 * Registers the live selfie view models in a Koin module. Each factory takes a Bundle that the
 * caller must pass as a parameter. It resolves every other constructor argument from the
 * container.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.di

import android.os.Bundle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ua.com.welnolor.core.modules.main.liveSelfie.photo.LiveSelfiePhotoViewModel
import ua.com.welnolor.core.modules.main.liveSelfie.photo.LiveSelfiePhotoViewModelImpl
import ua.com.welnolor.core.modules.main.liveSelfie.preview.LiveSelfiePreviewViewModel
import ua.com.welnolor.core.modules.main.liveSelfie.preview.LiveSelfiePreviewViewModelImpl

fun Module.liveSelfieViewModels() {
    // The destructured Bundle must be supplied, for example through parametersOf; if it is not,
    // Koin fails when it creates the view model.
    viewModel<LiveSelfiePhotoViewModel> { (bundle: Bundle) ->
        LiveSelfiePhotoViewModelImpl(
            bundle,
            get()
        )
    }
    viewModel<LiveSelfiePreviewViewModel> { (bundle: Bundle) ->
        LiveSelfiePreviewViewModelImpl(
            bundle,
            get(),
            get()
        )
    }
}
