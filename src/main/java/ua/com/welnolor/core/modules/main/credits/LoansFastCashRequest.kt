/*
 * Fetches fast-cash loans through loansUseCase and posts them to getFastCashLoansLiveData.
 * Progress signals surround the call, and failures go to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CreditsViewModelImpl.loansFastCashRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress)
        model.onStartProgress.value = Unit

    runCatching {
        val result = loansUseCase.getFastCash()
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }
        .onSuccess {
            getFastCashLoansLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // runCatching also catches cancellation, so it is rethrown to let the coroutine stop
            // instead of being reported.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
