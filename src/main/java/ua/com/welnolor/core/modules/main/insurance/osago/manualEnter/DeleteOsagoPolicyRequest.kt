/*
 * Deletes a policy by contract reference and policy number through the view model's use case,
 * posting the response to deleteOsagoPolicyLiveData on success. Progress signals on the base view
 * model bracket the call according to the two flags. Failures other than cancellation go through
 * the base model's network error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class DeleteOsagoPolicyRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl,
    private val contractRef: String,
    private val polisNumber: String
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }
        // runCatching traps every Throwable, cancellation included, so cancelling the scope is
        // passed to onFailure, which rethrows it.
        runCatching {
            // Both strings go to the use case as given; no check for empty values is made here.
            viewModel.osagoUseCase.deleteOsagoPolicy(contractRef, polisNumber).also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
            }
        }
            .onSuccess { response ->
                viewModel.deleteOsagoPolicyLiveData.postValue(response)
            }
            .onFailure {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
                if (it is CancellationException) throw it
                model.checkNetworkError()
                model.parseNetworkError(it)
                model.onEndProgress.setValue(Unit)
            }
    }
}
