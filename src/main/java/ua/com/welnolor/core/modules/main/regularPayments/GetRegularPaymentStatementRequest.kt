/*
 * Fetches a regular payment's statement by id and optional start date through the use case and
 * posts it to the statement LiveData, with progress signals around the call and failures routed
 * into the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun getRegularPaymentStatementRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: RegularPaymentsViewModelImpl,
    paymentId: String,
    dateFrom: String?
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        // dateFrom goes to the use case unchanged, null included.
        impl.useCase.getPaymentStatement(paymentId, dateFrom).also {
            // The end signal precedes the LiveData post on success, and with both flags false it
            // is not sent on success at all.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
        .onSuccess {
            impl.regularPaymentStatementLiveData.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // Cancellation is caught by runCatching too, so it is rethrown to keep coroutine
            // cancellation working instead of treating it as a failure.
            if (it is CancellationException) throw it
            with(model) {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
}
