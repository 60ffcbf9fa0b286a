/*
 * Changes the card and installment limits through the view model's loans use case and drives the
 * shared model's progress signals around the call. On success the response is posted to the view
 * model's limits LiveData. On failure the model's network-error handling runs and nothing is
 * posted.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ApplyNewLimitsRequest constructor(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: CreditsViewModelImpl,
    private val hashPan: String,
    private val newCardLimit: Int,
    private val newInstallmentLimit: Int
) {

    /**
     * Errors other than cancellation are handled here and never rethrown, so a context exception
     * handler does not see them.
     */
    suspend fun execute() {
        if (showProgress)
            model.onStartProgress.value = Unit
        val response = try {
            val result = viewModel.loansUseCase.applyNewLimits(
                hashPan,
                newCardLimit,
                newInstallmentLimit
            )
            // Ending depends on either flag. With showProgress false and forceEndProgress true,
            // nothing starts here but the end signal still fires, which closes a progress started
            // by the caller.
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            result
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            // Cancellation is rethrown only after progress is closed, so the coroutine still
            // cancels normally and skips the error handling.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
            // Returning early skips the success post below.
            return
        }

        viewModel.changeLimitsSuccesLiveData.postValue(response)
    }
}
