/*
 * Fetches the wallet JSON through the wallet use case and posts it to vygodaToWallet, raising
 * progress start and end signals on the base view model around the call. Failures other than
 * cancellation go through network error checking and parsing.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadJsonForWallet(
    impl: CardSettingsViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
) {
    if (showProgress) model.onStartProgress.value = Unit
    // runCatching also catches cancellation, so the failure branch rethrows it after sending any
    // end-progress signal.
    val jsonVygoda = runCatching {
        impl.commonWalletUseCase.getJsonVygodaForWallet()
            .also {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
    }
    jsonVygoda.onSuccess { json ->
        impl.vygodaToWallet.postValue(json)
    }
    jsonVygoda.onFailure { e ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}
