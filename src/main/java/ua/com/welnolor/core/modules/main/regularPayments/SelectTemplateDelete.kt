/*
 * Callback of type (PaymentTemplateInfo) -> Unit that hands each selected template to the view
 * model's deleteTemplate.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import com.example.domain.payments.model.PaymentTemplateInfo

class SelectTemplateDelete(private val receiver: RegularPaymentsViewModelImpl) : (PaymentTemplateInfo) -> Unit {
    override fun invoke(template: PaymentTemplateInfo) {
        receiver.deleteTemplate(template)
    }
}
