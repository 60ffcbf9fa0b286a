/*
 * Cancels the installment identified by ref through the loans use case, with the shared model's
 * progress signals around the call. On success it posts Unit to cancelLiveData. On failure it ends
 * progress and passes the error to the model's network-error check and parser.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class CancelInstallmentRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CreditInstallmentViewModelImpl,
        private val ref: String
) {
    suspend fun execute() {
        // Progress start is signalled only when showProgress is set, but the end is signalled when
        // either flag is set.
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            viewModel.loansUseCase.cancelInstallment(ref)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }.onSuccess {
            viewModel.cancelLiveData.postValue(Unit)
        }.onFailure {
            // On cancellation, progress is ended first and the exception is then rethrown, so the
            // coroutine stops instead of reporting an error.
            if (it is CancellationException) { model.onEndProgress.value = Unit; throw it }
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
