/*
 * Registers three payment view models in a Koin module. The IBAN payment and confirmation view
 * models take a caller-supplied Bundle plus the repository and analytics resolved from the
 * container, while the scanner view model takes nothing.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.di

import android.os.Bundle
import com.example.domain.msbPayments.repository.MsbPaymentsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.confirm.ConfirmPaymentViewModel
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.confirm.ConfirmPaymentViewModelImpl
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban.MsbIbanPaymentViewModel
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban.MsbIbanPaymentViewModelImpl
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.MsbIbanScannerViewModel
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.MsbIbanScannerViewModelImpl
import ua.com.welnolor.core.utils.analytics.ABAnalytics

fun Module.msbIbanPaymentViewModels() {
    // The destructured parameter means callers must pass the Bundle as the first definition
    // parameter, or creation fails.
    viewModel<MsbIbanPaymentViewModel> { (bundle: Bundle) ->
        MsbIbanPaymentViewModelImpl(bundle, get<MsbPaymentsRepository>(), get<ABAnalytics>())
    }
    viewModel<ConfirmPaymentViewModel> { (bundle: Bundle) ->
        ConfirmPaymentViewModelImpl(bundle, get<MsbPaymentsRepository>(), get<ABAnalytics>())
    }
    // Created with no parameters or injected dependencies.
    viewModel<MsbIbanScannerViewModel> { MsbIbanScannerViewModelImpl() }
}
