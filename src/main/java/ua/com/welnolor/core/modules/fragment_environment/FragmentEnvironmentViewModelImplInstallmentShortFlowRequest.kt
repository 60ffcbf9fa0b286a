/*
 * Builds the coroutine body that loads the installment short flow for a reference and signals
 * progress on the view model. On success it posts the answer to live data, and on failure it
 * passes the error through the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlinx.coroutines.CoroutineScope

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

// Request body: failures are caught here and reported through the view model.
fun getShortFlow(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: FragmentEnvironmentViewModelImpl,
    ref: String
): suspend CoroutineScope.() -> Unit = {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    runCatching {
        val answer = impl.loansUseCase.getShortFlow(ref)

        // With showProgress false and forceEndProgress true, no start signal was sent, but this
        // end signal still is.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        answer
    }.onSuccess { answer ->
        impl.installmentShortFlowLiveData.postValue(answer)
    }.onFailure { throwable ->
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
    }
}
