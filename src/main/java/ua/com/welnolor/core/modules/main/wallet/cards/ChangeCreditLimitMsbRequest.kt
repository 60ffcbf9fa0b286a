/*
 * Asks creditUseCase to change a card's credit limit and brackets the call with progress signals
 * on the given model. Any failure other than cancellation goes to the model's network error
 * handling and is not thrown to the caller.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CardViewModelImpl.changeCreditLimitMsbRequest(showProgress: Boolean = true, model: BaseViewModel, forceEndProgress: Boolean = false, cardHashPan: String, currentLimit: Int) {

    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    try {

        creditUseCase.changeCreditLimit(
            cardHashPan, currentLimit
        )

        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }

    } catch (e: Throwable) {

        if (showProgress) {
            model.onEndProgress.value = Unit
        } else if (forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown after progress has ended, so the coroutine still stops and the
        // cancellation is not reported as a network error.
        if (e is CancellationException) throw e

        with(model) {
            checkNetworkError()
            parseNetworkError(e)
        }

        model.onEndProgress.value = Unit
    }
}
