/*
 * Wraps any receiver as a one-argument function reference typed Function1<AdditionalCard, Unit>,
 * forwarding each invoke call to that receiver as a function.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import com.example.domain.cardList.model.AdditionalCard
import kotlin.jvm.internal.FunctionReferenceImpl

private class CardSelectorFunctionReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    Function1::class.java,
    "invoke",
    "invoke(Ljava/lang/Object;)Ljava/lang/Object;",
    0
), Function1<AdditionalCard, Unit> {
    override fun invoke(card: AdditionalCard) {
        (receiver as Function1<AdditionalCard, Unit>).invoke(card)
    }
}
