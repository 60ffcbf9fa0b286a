/*
 * Sends a new value for one payment template to instantPaymentsUseCase and, on success, patches
 * the locally held template list instead of fetching it again. Progress is signalled through the
 * passed model, and errors other than cancellation go to that model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun UkrainianPaymentTemplatesViewModelImpl.updateTemplateBottomSheetRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    templateId: String,
    newValue: String,
    templatesContainer: PaymentTemplateGet,
    listNewValue: String,
    template: PaymentTemplateInfo,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {

        instantPaymentsUseCase.updateTemplate(templateId, newValue)

        // Reached only when updateTemplate returns without throwing; otherwise the failure branch
        // ends the progress.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

    }.onSuccess {
        // Runs outside runCatching, so an exception while rebuilding the list propagates to the
        // caller.
        val updateList = templatesContainer.templates.getUpdatedTemplateList(
            listNewValue, template
        )
        val updatedValues = updateList.filterIsInstance<PaymentTemplateInfo>()
        addTemplatesOrError(
            templatesContainer.copy(
                templates = updatedValues
            )
        )
    }.onFailure { error ->
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Rethrown so that runCatching does not swallow coroutine cancellation.
        if (error is CancellationException) throw error
        model.checkNetworkError()
        model.parseNetworkError(error)
        model.onEndProgress.value = Unit
    }
}
