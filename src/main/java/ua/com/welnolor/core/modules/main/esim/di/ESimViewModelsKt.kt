/*
 * Registers the eSIM screens' view models in a Koin module, binding each interface to its
 * implementation so screens can request them by interface type. Most entries take a Bundle that
 * the caller passes as a Koin parameter and hand it to the implementation alongside dependencies
 * resolved from the graph with get().
 */
package ua.com.welnolor.core.modules.main.esim.di

import android.os.Bundle

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

import ua.com.welnolor.core.modules.main.esim.archiveDetails.ESimArchivePackageDetailsViewModel
import ua.com.welnolor.core.modules.main.esim.archiveDetails.ESimArchivePackageDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.esim.archiveDetails.share.ESimShareViewModel
import ua.com.welnolor.core.modules.main.esim.archiveDetails.share.ESimShareViewModelImpl
import ua.com.welnolor.core.modules.main.esim.number.enter.ESimEnterPhoneNumberViewModel
import ua.com.welnolor.core.modules.main.esim.number.enter.ESimEnterPhoneNumberViewModelImpl
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.ESimNationalOperatorPackagesViewModel
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.ESimNationalOperatorPackagesViewModelImpl
import ua.com.welnolor.core.modules.main.esim.operators.ESimOperatorsViewModel
import ua.com.welnolor.core.modules.main.esim.operators.ESimOperatorsViewModelImpl
import ua.com.welnolor.core.modules.main.esim.pay.international.ESimInternationalPayViewModel
import ua.com.welnolor.core.modules.main.esim.pay.international.ESimInternationalPayViewModelImpl
import ua.com.welnolor.core.modules.main.esim.pay.national.ESimNationalPayViewModel
import ua.com.welnolor.core.modules.main.esim.pay.national.ESimNationalPayViewModelImpl
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayViewModel
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayViewModelImpl

/**
 * Extension on Module, so it must run inside a module block that Koin loads; the types resolved by
 * get() must be declared in other loaded modules.
 */
fun Module.eSimViewModels() {
    viewModel<ESimOperatorsViewModel> {
        ESimOperatorsViewModelImpl(get())
    }

    // The Bundle is destructured from the injected parameters, so requesting this view model
    // without passing a Bundle as a parameter fails when Koin resolves it.
    viewModel<ESimNationalOperatorPackagesViewModel> { (bundle: Bundle) ->
        ESimNationalOperatorPackagesViewModelImpl(get(), bundle)
    }

    viewModel<ESimNationalPayViewModel> { (bundle: Bundle) ->
        ESimNationalPayViewModelImpl(get(), bundle)
    }

    // Two graph dependencies here, each resolved by the type of its constructor parameter.
    viewModel<ESimInternationalPayViewModel> { (bundle: Bundle) ->
        ESimInternationalPayViewModelImpl(get(), get(), bundle)
    }

    // The argument order differs here, with the Bundle first, to match this constructor.
    viewModel<ESimArchivePackageDetailsViewModel> { (bundle: Bundle) ->
        ESimArchivePackageDetailsViewModelImpl(bundle, get())
    }

    viewModel<ESimShareViewModel> { (bundle: Bundle) ->
        ESimShareViewModelImpl(get(), bundle)
    }

    viewModel<ESimEnterPhoneNumberViewModel> { (bundle: Bundle) ->
        ESimEnterPhoneNumberViewModelImpl(get(), bundle)
    }

    // Takes no parameters or dependencies, so it can be requested without a Bundle.
    viewModel<ESimSuccessPayViewModel> {
        ESimSuccessPayViewModelImpl()
    }
}
