/*
 * Wraps a TransferToCardFragment as a one-argument function that hands a PaymentTemplateGet page
 * to the fragment's templatesMoreSelected.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateGet
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is cast at each invoke rather than at construction, so a wrong receiver type only
 * fails when the function is first called.
 */
internal class TemplatesHolderMoreSelected(receiver: Any) : FunctionReferenceImpl(1, receiver, TransferToCardFragment::class.java, "templatesMoreSelected", "templatesMoreSelected(Lcom/example/domain/payments/model/PaymentTemplateGet;)V", 0),
    Function1<PaymentTemplateGet, Unit> {
    override fun invoke(p1: PaymentTemplateGet) {
        (receiver as TransferToCardFragment).templatesMoreSelected(p1)
    }
}
