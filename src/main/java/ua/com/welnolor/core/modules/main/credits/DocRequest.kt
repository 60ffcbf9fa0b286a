/*
 * Loads a document by contract reference from the loans use case and posts it to the view model's
 * document LiveData, with the usual progress signals around the call. On failure it only runs the
 * base view model's network error handling; no error LiveData is posted.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class DocRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: CreditsViewModelImpl,
        private val contractRef: String
){
    suspend operator fun invoke(){
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        runCatching {
            val result = viewModel.loansUseCase.getDoc(contractRef)
            if (showProgress || forceEndProgress) { model.onEndProgress.value = Unit }
            result
        }.onSuccess { model ->
            viewModel.getDocLiveData.postValue(model)
        }.onFailure {
            if (showProgress || forceEndProgress) { this.model.onEndProgress.value = Unit }
            // Cancellation is rethrown after progress ends, so runCatching does not swallow it.
            if (it is CancellationException) throw it
            this.model.checkNetworkError()
            this.model.parseNetworkError(it)
            this.model.onEndProgress.value = Unit
        }
    }
}
