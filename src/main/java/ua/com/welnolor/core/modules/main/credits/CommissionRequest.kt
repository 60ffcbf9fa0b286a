/*
 * Fetches a commission quote from the view model's loans use case and posts it to the commission
 * LiveData. A single suspend invoke runs the whole flow: an optional progress start, the call, a
 * progress end, then either the success post or network error handling.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class CommissionRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CreditsViewModelImpl,
        private val hashPan: String,
        private val amount: String,
        private val paymentId: String
){
    suspend operator fun invoke(){
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            val result = viewModel.loansUseCase.getCommission(hashPan, amount, paymentId)
            // When showProgress is false and forceEndProgress is true, no start is sent but the
            // end is still signalled here.
            if (showProgress || forceEndProgress) { model.onEndProgress.value = Unit }
            result
        }.onSuccess { model ->
            viewModel.getCommissionLiveData.postValue(model)
        }.onFailure {
            if (showProgress || forceEndProgress) { this.model.onEndProgress.value = Unit }
            // Progress is ended before the rethrow, so a cancelled request does not leave progress
            // running.
            if (it is CancellationException) throw it
            this.model.checkNetworkError()
            this.model.parseNetworkError(it)
            viewModel.getCommissionErrorLiveData.postValue(false)
            this.model.onEndProgress.value = Unit
        }
    }
}
