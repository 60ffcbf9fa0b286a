/*
 * Wraps a TransferToCardFragment as a two-argument function that passes a PaymentTemplateInfo and
 * the pressed View on to the fragment's onLongClick.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import android.view.View
import com.example.domain.payments.model.PaymentTemplateInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the signature string name the target method; invoke casts receiver on every call, so
 * any object other than a TransferToCardFragment throws ClassCastException.
 */
internal class TemplatesHolderLongClick(receiver: Any) : FunctionReferenceImpl(2, receiver, TransferToCardFragment::class.java, "onLongClick", "onLongClick(Lcom/example/domain/payments/model/PaymentTemplateInfo;Landroid/view/View;)V", 0),
    Function2<PaymentTemplateInfo, View, Unit> {
    override fun invoke(p1: PaymentTemplateInfo, p2: View) {
        (receiver as TransferToCardFragment).onLongClick(p1, p2)
    }
}
