/*
 * Builds the coroutine body that loads loans through the use case and signals progress on the view
 * model. On failure it passes the error through the view model's network-error handling, and on
 * success it posts the result.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlinx.coroutines.CoroutineScope

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

// Request body: failures are caught here and reported through the view model.
fun getLoansDetails(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: FragmentEnvironmentViewModelImpl,
    contractNumber: String
): suspend CoroutineScope.() -> Unit = {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        // The contract number is not sent to the use case. It is only paired with the result when
        // the result is posted to live data.
        val answer = impl.loansUseCase.getLoansNew()

        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        answer
    }.onSuccess { answer ->
        impl.creditDetailsLiveData.postValue(Pair(answer, contractNumber))
    }.onFailure { throwable ->
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
    }
}
