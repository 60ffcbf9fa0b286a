/*
 * Fetches recent top-ups through the model's use case and brackets the call with progress signals
 * on the view model. On success it posts the list to recentTopupsLiveData. On failure it sends the
 * error to the view model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the recent top-ups, shows or hides progress, posts the list on success and reports any error.
 */
internal suspend fun getRecentTopupsInlined(
    modelImpl: MobPayModelImpl,
    viewModel: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        viewModel.onStartProgress.value = Unit
    }
    val result = runCatching {
        val topups = modelImpl.useCase.getRecentTopupss()
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        topups
    }

    if (result.isSuccess) {
        modelImpl.recentTopupsLiveData.postValue(result.getOrThrow())
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        // runCatching also catches cancellation, so it is rethrown here once progress has been
        // ended. Otherwise the coroutine would not cancel and the cancellation would be reported
        // as a network error.
        if (exception is CancellationException) throw exception
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }
}
