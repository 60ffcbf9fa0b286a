/*
 * Deletes one payment template through the use case and drives the view model's progress signals
 * around the call. Failures are reported the same way the exception handlers do. The template list
 * is reloaded only after a delete that succeeded.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DeleteTemplateRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: TransferToCardViewModelImpl,
    private val template: PaymentTemplateInfo
) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        try {
            impl.paymentTemplatesUseCase.deleteTemplate(template.id)
            // Progress ends here only if this request started it or the caller asked for a forced
            // end.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (ex: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(ex)
            model.onEndProgress.value = Unit
            // Returning here skips the reload below, so getTemplates is not called after a failed
            // delete.
            return
        }
        // Reload the first page after a successful delete
        impl.getTemplates(1, 20)
    }
}
