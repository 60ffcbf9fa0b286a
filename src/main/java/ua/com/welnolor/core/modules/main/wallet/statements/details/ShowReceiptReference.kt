/*
 * Turns a StatementDetailsFragment into a String callback that calls its showReceipt with each
 * value received.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowReceiptReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "showReceipt",
    "showReceipt(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The string goes to showReceipt as is, with no checking here.
     */
    override fun invoke(p1: String) {
        (this.receiver as StatementDetailsFragment).showReceipt(p1)
    }
}
