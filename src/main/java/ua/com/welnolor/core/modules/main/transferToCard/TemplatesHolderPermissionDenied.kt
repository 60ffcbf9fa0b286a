/*
 * Wraps a TransferToCardFragment as a one-argument function that forwards a PaymentTemplateInfo to
 * the fragment's onPermissionDeniedClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.payments.model.PaymentTemplateInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches Function1, and the descriptor string names the same method that invoke calls;
 * both must change together if that method's signature changes.
 */
internal class TemplatesHolderPermissionDenied(receiver: Any) : FunctionReferenceImpl(1, receiver, TransferToCardFragment::class.java, "onPermissionDeniedClick", "onPermissionDeniedClick(Lcom/example/domain/payments/model/PaymentTemplateInfo;)V", 0),
    Function1<PaymentTemplateInfo, Unit> {
    override fun invoke(p1: PaymentTemplateInfo) {
        (receiver as TransferToCardFragment).onPermissionDeniedClick(p1)
    }
}
