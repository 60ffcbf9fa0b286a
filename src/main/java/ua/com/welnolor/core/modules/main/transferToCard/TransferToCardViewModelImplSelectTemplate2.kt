/*
 * Function object that passes each template it receives to deleteTemplate on the held
 * TransferToCardViewModelImpl.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateInfo

@Suppress("RedundantLambdaOrAnonymousObject")
internal class TransferToCardViewModelImplSelectTemplate2(
    private val receiver: TransferToCardViewModelImpl
) : (PaymentTemplateInfo) -> Unit {
    override fun invoke(template: PaymentTemplateInfo) {
        receiver.deleteTemplate(template)
    }
}
