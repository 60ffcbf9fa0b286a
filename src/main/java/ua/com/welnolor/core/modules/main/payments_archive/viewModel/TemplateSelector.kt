/*
 * Finds the template whose templateId equals the given id and emits it to goUkrainianPayment.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.communal.model.UkrainianPaymentTemplateNew

internal class TemplateSelector(
    private val impl: PaymentsArchiveViewModelImpl,
    private val templates: List<UkrainianPaymentTemplateNew>,
    private val templateId: String
) {

    suspend operator fun invoke() {
        val goTemplateAction =
            templates.firstOrNull() { it.templateId == templateId }
        impl.goUkrainianPayment.emit(goTemplateAction)
    }

}
