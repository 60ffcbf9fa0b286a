/*
 * Looks up a policy by number through the OSAGO use case and posts the result to
 * searchPolicyLiveData. A progress indicator on the base model is optionally started and ended
 * around the call, and failures go through its network error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SearchPolicyBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl,
    private val number: String
) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        // True when progress was started here or the caller asks it to be closed anyway.
        val end = showProgress || forceEndProgress
        runCatching {
            val result = viewModel.osagoUseCase.searchPolicy(number)
            if (end) model.onEndProgress.value = Unit
            // Returned so onSuccess receives the search result.
            result
        }.onSuccess { result ->
            viewModel.searchPolicyLiveData.postValue(result)
        }.onFailure { e ->
            if (end) model.onEndProgress.value = Unit
            // Cancellation caught by runCatching is rethrown so the coroutine still cancels.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            // Sent on every non-cancellation failure regardless of the flags.
            model.onEndProgress.value = Unit
        }
    }
}
