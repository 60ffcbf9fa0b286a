/*
 * Fetches the communications counter and posts it to the given event, wrapping the use-case call
 * in the passed model's progress signals. A failure ends progress, rethrows coroutine cancellation
 * and otherwise goes to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.card_statement.model.CommunicationCounter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.SingleLiveEvent
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun WalletViewModelImpl.communicationsCounterRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    event: SingleLiveEvent<CommunicationCounter>
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val counter = cardStatementUseCase.getCommunicationsCounter()
        // Progress ends here, before the value leaves the try block, so the success branch needs
        // no end signal of its own.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        counter
    }
        .onSuccess { counter ->
            event.postValue(counter)
        }.onFailure { e ->
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown only after ending progress, so a cancelled request is not
            // reported as a network error.
            if (e is CancellationException) throw e

            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
}
