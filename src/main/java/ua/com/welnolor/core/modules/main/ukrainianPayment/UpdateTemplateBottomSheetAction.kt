/*
 * Exposes the view model's updateTemplateBottomSheet as a three-argument function value. It passes
 * the template, an optional string and the PaymentTemplateGet value straight through.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo

internal class UpdateTemplateBottomSheetAction(private val viewModel: UkrainianPaymentTemplatesViewModelImpl) : Function3<PaymentTemplateInfo, String?, PaymentTemplateGet, Unit> {
    override fun invoke(p1: PaymentTemplateInfo, p2: String?, p3: PaymentTemplateGet) {
        viewModel.updateTemplateBottomSheet(p1, p2, p3)
    }
}
