/*
 * Creates a record through safeLimitUseCase.createSkl and posts the response to createSklLiveData,
 * raising model's start-progress signal first when showProgress is set.
 */
package ua.com.welnolor.core.modules.main.insurance

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun InsuranceViewModelImpl.createSklRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        safeLimitUseCase.createSkl().also {
            // This runs only when createSkl returns, so progress ends before the response is
            // posted; on failure the onFailure branch ends it instead.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
        .onSuccess { response ->
            createSklLiveData.postValue(response)
        }
        .onFailure { e ->
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            if (e is CancellationException) throw e
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
        }
}
