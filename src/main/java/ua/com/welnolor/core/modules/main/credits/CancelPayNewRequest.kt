/*
 * Cancels a payment by id through the loans use case and wraps the call in the shared model's
 * progress signals. Only a successful call reaches the post of Unit to the view model's cancel
 * LiveData. Failures go to the model's error routines instead.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class CancelPayNewRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: CreditsViewModelImpl,
    private val paymentId: String
) {

    suspend fun execute() {
        if (showProgress)
            model.onStartProgress.value = Unit
        try {
            viewModel.loansUseCase.cancelPayNew(paymentId)
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            // CancellationException propagates after progress is closed. Every other throwable is
            // handled here and not rethrown.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
            // This return keeps a failed cancel from posting Unit as if it had succeeded.
            return
        }
        viewModel.cancelPayNewLiveData.postValue(Unit)
    }
}
