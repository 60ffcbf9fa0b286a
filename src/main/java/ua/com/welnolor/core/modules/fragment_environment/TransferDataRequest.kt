/*
 * Requests transfer limits from the loans use case and brackets the call with progress signals. It
 * posts the result to transferDataLiveData on success and passes failures other than cancellation
 * to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun transferDataRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: FragmentEnvironmentViewModelImpl
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        impl.loansUseCase.getTransferDataLimits().also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }.onSuccess { data ->
        impl.transferDataLiveData.postValue(data)
    }.onFailure {
        // Cancellation is rethrown before any progress signal, so a cancelled coroutine skips all
        // the end-progress updates below.
        if (it is CancellationException) throw it
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }

}
