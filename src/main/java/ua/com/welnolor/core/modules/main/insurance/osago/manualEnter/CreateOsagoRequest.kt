/*
 * Wraps the create call of the view model's use case in progress signals on the base view model. A
 * response is posted to createOsagoLiveData, and a failure goes to the base model's network error
 * handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal class CreateOsagoRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl
) {

    /**
     * runCatching also catches CancellationException, so a cancelled call goes through the failure
     * branch below, which rethrows it.
     */
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }
        runCatching {
            viewModel.osagoUseCase.createOsago().also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
            }
        }
            .onSuccess { response ->
                viewModel.createOsagoLiveData.postValue(response)
            }
            .onFailure {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
                if (it is CancellationException) throw it
                model.checkNetworkError()
                model.parseNetworkError(it)
                // This fires even when both flags are false, so any failure other than
                // cancellation ends with at least one end signal. With either flag set, it fires
                // twice.
                model.onEndProgress.setValue(Unit)
            }
    }

}
