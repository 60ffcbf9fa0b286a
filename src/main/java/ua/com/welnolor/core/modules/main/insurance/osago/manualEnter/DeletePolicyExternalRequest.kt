/*
 * Deletes an external policy identified only by its policy number through the view model's use
 * case, and posts the response to deleteExternalPolicyLiveData. Progress signals bracket the call
 * as the two flags decide. Failures other than cancellation go to the base model's network error
 * handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class DeletePolicyExternalRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl,
    private val polisNumber: String
) {
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }
        runCatching {
            viewModel.osagoUseCase.deletePolicyExternal(polisNumber).also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
            }
        }
            .onSuccess { response ->
                viewModel.deleteExternalPolicyLiveData.postValue(response)
            }
            .onFailure {
                // Reached when deletePolicyExternal throws, so the end signal inside also never
                // ran.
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
