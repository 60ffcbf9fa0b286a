/*
 * Registers three deposit view models in a Koin module as factories, so each request builds a
 * fresh instance. Constructor dependencies are resolved from the container with get(), and two of
 * the models also take a Bundle supplied by the caller.
 */
package ua.com.welnolor.core.modules.main.deposits.di

import android.os.Bundle
import org.koin.core.module.Module
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.OpenCurrencyDepositViewModel
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.OpenCurrencyDepositConfirmViewModel
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositViewModel
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositViewModelImpl

fun Module.depositViewModels() {
    // The caller must pass the Bundle as the first parameter when resolving this type, because it
    // is destructured from the request parameters.
    factory<OpenDepositViewModel> { (bundle: Bundle) ->
        OpenDepositViewModelImpl(newDepositUseCase = get(), args = bundle)
    }
    factory<OpenCurrencyDepositViewModel> {
        OpenCurrencyDepositViewModel(repository = get())
    }
    factory<OpenCurrencyDepositConfirmViewModel> { (bundle: Bundle) ->
        OpenCurrencyDepositConfirmViewModel(
            args = bundle,
            repository = get(),
            confirmUseCase = get(),
            edsUseCase = get(),
            securityManager = get()
        )
    }
}
