/*
 * Runs the OSAGO check and posts its result to inProgressModel. Unlike the other checks, failures
 * post nothing to showErrorLiveData and are left to the model's checkNetworkError and
 * parseNetworkError, whose returned value is unused.
 */
package ua.com.welnolor.core.modules.main.insurance

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun InsuranceViewModelImpl.checkOsagoRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        osagoUseCase.checkOsago().apply {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }.onSuccess {
        inProgressModel.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation propagates only after progress has been ended.
        if (it is CancellationException) throw it

        model.checkNetworkError()
        model.parseNetworkError(it)

        model.onEndProgress.value = Unit
    }
}
