/*
 * Asks the OSAGO use case to send an SMS of the given type while driving the shared progress
 * signals of a base view model. Success is reported through the view model's receiveSms LiveData;
 * failure goes to the base model's network error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ReceiveSmsBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl,
    private val type: String,
) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        // Progress is ended if it was started here or if the caller forces it, e.g. showProgress
        // false and forceEndProgress true still ends it.
        val end = showProgress || forceEndProgress
        runCatching {
            viewModel.osagoUseCase.receiveSms(type)
            if (end) model.onEndProgress.value = Unit
        }.onSuccess {
            viewModel.receiveSms.postValue(Unit)
        }.onFailure { e ->
            if (end) model.onEndProgress.value = Unit
            // runCatching also catches cancellation, so it is rethrown to keep coroutine
            // cancellation working instead of treating it as a network error.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            // Sent on every non-cancellation failure, even when end is false.
            model.onEndProgress.value = Unit
        }
    }
}
