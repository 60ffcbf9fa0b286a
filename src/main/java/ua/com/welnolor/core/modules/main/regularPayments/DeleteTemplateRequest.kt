/*
 * Deletes a payment template by its id through paymentTemplatesUseCase while managing the model's
 * progress signals. On success it calls getTemplates(1, 20). Failures other than cancellation go
 * to the model's network error handling.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import com.example.domain.payments.model.PaymentTemplateInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun RegularPaymentsViewModelImpl.deleteTemplateRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    template: PaymentTemplateInfo
) {
    if(showProgress) model.onStartProgress.value = Unit
    try {
        paymentTemplatesUseCase.deleteTemplate(template.id)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown once progress has ended, so it is never reported as a network
        // error.
        if (e is CancellationException) throw e
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
        return
    }
    // Runs only after a successful delete, since the catch block either rethrows or returns.
    getTemplates(1, 20)
}
