/*
 * Requests a new OSAGO record through osagoUseCase and posts the response to createOsagoLiveData.
 * Failures end progress, rethrow cancellation, and otherwise pass through model's network-error
 * checks.
 */
package ua.com.welnolor.core.modules.main.insurance

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun InsuranceViewModelImpl.createOsagoNewRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        osagoUseCase.createOsago().also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
        .onSuccess { response ->
            createOsagoLiveData.postValue(response)
        }
        .onFailure { e ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // This runs after progress has ended, so a cancelled coroutine still clears the
            // indicator but skips error parsing.
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
}
