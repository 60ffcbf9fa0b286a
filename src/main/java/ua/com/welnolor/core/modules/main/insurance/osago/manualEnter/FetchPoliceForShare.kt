/*
 * Fetches a shareable policy for a contract through the OSAGO use case and posts it to
 * getPoliceForShareLiveData. Progress signals and network-error handling go through the separate
 * BaseViewModel.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchPoliceForShare(
    viewModel: OsagoNewViewModelImpl,
    model: BaseViewModel,
    showProgress: Boolean,
    forceEndProgress: Boolean,
    contractRef: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    // runCatching also traps cancellation, which is why onFailure rethrows CancellationException
    // before the network-error calls.
    runCatching {
        viewModel.osagoUseCase.getPoliceForShare(contractRef).also {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        viewModel.getPoliceForShareLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        // This end signal does not depend on either flag, so a failure always ends with it.
        model.onEndProgress.value = Unit
    }
}
