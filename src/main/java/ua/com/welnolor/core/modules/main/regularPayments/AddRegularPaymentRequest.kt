/*
 * Calls the use case to add a regular payment, with optional progress signalling on the given
 * model. Success posts to addRegularPaymentLiveData; failure ends progress and hands the error to
 * the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun RegularPaymentsViewModelImpl.addRegularPaymentRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    type: String,
    dateStart: String,
    period: String,
    debitPan: String,
    amount: String?,
    creditValue: String?,
    email: String?,
    alternativeHashPan: String?,
    additionalPayment: List<AddAdditionalPaymentModel>?
) {
    // Progress is only started when showProgress is true, but forceEndProgress can still end it.
    if(showProgress) model.onStartProgress.value = Unit
    try {
        useCase.addRegularPayment(type, dateStart, period, debitPan, amount, creditValue, email, alternativeHashPan, additionalPayment)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown after progress ends, so the coroutine still cancels, skipping
        // error reporting and the success post.
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        // Returning here keeps the success post below from running after a failure.
        return
    }
    addRegularPaymentLiveData.postValue(Unit)
}
