/*
 * Wraps the view model's template deletion as a one-argument function value, forwarding each
 * template unchanged to deleteTemplate.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import com.example.domain.payments.model.PaymentTemplateInfo

internal class DeleteTemplateAction(private val viewModel: UkrainianPaymentTemplatesViewModelImpl) : Function1<PaymentTemplateInfo, Unit> {
    override fun invoke(p1: PaymentTemplateInfo) {
        viewModel.deleteTemplate(p1)
    }
}
