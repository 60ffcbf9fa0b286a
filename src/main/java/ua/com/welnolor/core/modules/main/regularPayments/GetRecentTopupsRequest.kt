/*
 * Fetches recent top-ups through mobPayUseCase and wraps the call in progress signals on the
 * BaseViewModel. The result is posted to recentTopupsLiveData, and failures other than
 * cancellation go to the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun getRecentTopupsRequest(
    model: BaseViewModel,
    viewModel: RegularPaymentsViewModelImpl,
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val recentTopups = viewModel.mobPayUseCase.getRecentTopupss()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        recentTopups
    }.onSuccess {
        viewModel.recentTopupsLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Rethrowing lets cancellation propagate; progress has already been ended just above.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
