/*
 * Loads main-page part payments through loansUseCase and posts them to
 * mainPagePartPaymentsModelLiveData. Failures go to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun CreditsViewModelImpl.mainPagePartPaymentRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress)
        model.onStartProgress.value = Unit

    runCatching {
        val result = loansUseCase.getMainPagePartPayment()
        // This is reached only after a normal return. With showProgress false and forceEndProgress
        // true, an end signal is sent with no start signal before it.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }
        .onSuccess {
            mainPagePartPaymentsModelLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
