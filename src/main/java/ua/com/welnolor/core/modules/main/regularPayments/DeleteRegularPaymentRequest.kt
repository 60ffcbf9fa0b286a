/*
 * Deletes a regular payment by paymentId through the use case, bracketing the call with the
 * model's progress signals. Success posts to deleteRegularPaymentLiveData, while failure goes to
 * the model's network error handling instead.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun RegularPaymentsViewModelImpl.deleteRegularPaymentRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    paymentId: String
) {
    if(showProgress) model.onStartProgress.value = Unit

    try {
        useCase.deleteRegularPayment(paymentId)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // CancellationException propagates after progress ends, without any error parsing.
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        return
    }
    // Reached only when deletion did not throw.
    deleteRegularPaymentLiveData.postValue(Unit)
}
