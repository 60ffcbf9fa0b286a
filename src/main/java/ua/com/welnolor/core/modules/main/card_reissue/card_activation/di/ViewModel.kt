/*
 * Registers the three card-activation view models as Koin factories, so each lookup builds a new
 * instance. The enter-number and success view models also take a Bundle that the caller must
 * supply as a parameter at lookup. Every other dependency is resolved from the same Koin graph
 * through get().
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.di

import android.os.Bundle
import org.koin.core.module.Module
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number.ActivationCardEnterNumberViewModel
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number.ActivationCardEnterNumberViewModelImpl
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.info.ActivationCardInfoViewModel
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.info.ActivationCardInfoViewModelImpl
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.result.ActivationCardSuccessViewModel
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.result.ActivationCardSuccessViewModelImpl

fun Module.activationCardViewModels() {

    factory<ActivationCardInfoViewModel> {
        ActivationCardInfoViewModelImpl()
    }

    // The Bundle is destructured from the lookup parameters, so a caller that passes no Bundle
    // makes this definition fail at resolution.
    factory<ActivationCardEnterNumberViewModel> { (bundle: Bundle) ->
        ActivationCardEnterNumberViewModelImpl(
            sharedPrefsProvider = get(),
            secretUseCase = get(),
            useCase = get(),
            confirmUseCase = get(),
            endUseCase = get(),
            securityManager = get(),
            args = bundle
        )
    }

    // The Bundle is taken from the lookup parameters, as for the enter-number view model, together
    // with two dependencies from the graph.
    factory<ActivationCardSuccessViewModel> { (bundle: Bundle) ->
        ActivationCardSuccessViewModelImpl(
            cardStatementUseCase = get(),
            sharedPreferencesProvider = get(),
            args = bundle
        )
    }

}
