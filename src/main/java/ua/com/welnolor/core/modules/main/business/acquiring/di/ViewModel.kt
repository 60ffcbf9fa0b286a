/*
 * Registers the two acquiring screen view models in a Koin module. The registration view model
 * resolves all four of its dependencies from the container. The merchants list view model gets a
 * nullable Bundle supplied by the caller at request time, plus one injected dependency.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.di

import android.os.Bundle

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

import ua.com.welnolor.core.modules.main.business.acquiring.fragments.list.AcquiringMerchantsViewModel
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.list.AcquiringMerchantsViewModelImpl
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModel
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModelImpl

fun Module.acquiringViewModels() {
    viewModel<AcquiringRegistrationViewModel> {
        AcquiringRegistrationViewModelImpl(
            locationRepository = get(),
            refillCard = get(),
            businessRepository = get(),
            analytics = get()
        )
    }

    // The Bundle is destructured from the parameters passed when the view model is requested, so
    // callers must supply one parameter, which may be null.
    viewModel<AcquiringMerchantsViewModel> { (bundle: Bundle?) ->
        AcquiringMerchantsViewModelImpl(
            bundle,
            get()
        )
    }
}
