/*
 * Binds TransferToCardFragment.sendPayConfirm as a (String) -> Unit callback, so a single string
 * for confirming a payment can be handed to one fragment.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

internal class SendPayConfirmFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "sendPayConfirm",
    "sendPayConfirm(Ljava/lang/String;)V",
    0,
),
    Function1<String, Unit> {
    /**
     * Casts the receiver and passes the string through unchanged.
     */
    override fun invoke(p1: String) {
        (receiver as TransferToCardFragment).sendPayConfirm(p1)
    }
}
