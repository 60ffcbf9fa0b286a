/*
 * Function object that forwards its three arguments unchanged, in the same order, to
 * updateTemplateBottomSheet on the held TransferToCardViewModelImpl.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo

@Suppress("RedundantLambdaOrAnonymousObject")
internal class TransferToCardViewModelImplSelectTemplate3(
    private val receiver: TransferToCardViewModelImpl
) : (PaymentTemplateInfo, String?, PaymentTemplateGet) -> Unit {
    /**
     * value may be null and is passed on as it is.
     */
    override fun invoke(originalTemplate: PaymentTemplateInfo, value: String?, t: PaymentTemplateGet) {
        receiver.updateTemplateBottomSheet(originalTemplate, value, t)
    }
}
