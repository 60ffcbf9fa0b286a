/*
 * Calls myAutoRepository.getLoansInfoOrSale(null) for its effect only, then posts onEndProgress on
 * this view model whether the call succeeds or fails. Failures also go to the given
 * BaseViewModel's network-error handling.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CreditsViewModelImpl.makeRequestToShowErrorRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val result =
        runCatching {
            // The returned value is never stored. Only success or failure matters.
            myAutoRepository.getLoansInfoOrSale(null)
                .also {
                    if (showProgress || forceEndProgress) {
                        model.onEndProgress.value = Unit
                    }
                }
        }

    result
        .onSuccess {
            onEndProgress.postValue(Unit)
        }
        .onFailure {
            // Checked first here, so a cancelled call leaves progress untouched, unlike the two
            // loan loaders.
            if (it is CancellationException) throw it
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            onEndProgress.postValue(Unit)
            model.onEndProgress.value = Unit
        }
}
