/*
 * Wraps TransferToCardFragment.goPaymentWithTemplate as a (PaymentTemplateInfo) -> Unit value
 * bound to one fragment, so a chosen payment template can be handed to it through a plain function
 * type.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateInfo
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The name and signature strings must keep naming goPaymentWithTemplate with its
 * PaymentTemplateInfo parameter.
 */
internal class GoPaymentWithTemplateFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "goPaymentWithTemplate",
    "goPaymentWithTemplate(Lcom/example/domain/payments/model/PaymentTemplateInfo;)V",
    0,
),
    Function1<PaymentTemplateInfo, Unit> {
    /**
     * Casts the receiver and forwards the template info unchanged.
     */
    override fun invoke(p1: PaymentTemplateInfo) {
        (receiver as TransferToCardFragment).goPaymentWithTemplate(p1)
    }
}
