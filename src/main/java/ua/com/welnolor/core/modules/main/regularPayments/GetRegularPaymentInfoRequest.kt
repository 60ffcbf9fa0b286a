/*
 * Loads one regular payment's info by id through the use case and posts it to the view model's
 * LiveData, with progress signals around the call and failures routed into the model's network
 * error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun getRegularPaymentInfoRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: RegularPaymentsViewModelImpl,
    paymentId: String
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        impl.useCase.getRegularPaymentInfo(paymentId).also {
            // Runs only when the call returns, so the end signal comes before the LiveData post;
            // with showProgress false and forceEndProgress true, no start signal is sent but the
            // end signal still is.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
        .onSuccess {
            impl.regularPaymentInfoLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // runCatching also catches cancellation, so it is rethrown to let the coroutine cancel
            // rather than report it as a network error.
            if (it is CancellationException) throw it
            with(model) {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
}
