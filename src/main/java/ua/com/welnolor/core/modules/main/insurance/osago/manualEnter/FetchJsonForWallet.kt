/*
 * Fetches wallet JSON for a contract through the view model's OSAGO use case and posts it to
 * policeToWallet. Progress start and end signals and network-error handling go through the
 * separate BaseViewModel.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchJsonForWallet(
    viewModel: OsagoNewViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    contractRef: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // runCatching also catches CancellationException, so onFailure rethrows it after any end
    // signal instead of reporting it as a network error.
    runCatching {
        viewModel.osagoUseCase.getJsonForWallet(contractRef).also {
            // If showProgress is false and forceEndProgress is true, no start signal is sent but
            // the end signal still is.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        viewModel.policeToWallet.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
