/*
 * Turns a StatementDetailsFragment into a String callback that passes each acquiring receipt link
 * to handleAcquiringReceiptLink.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleAcquiringReceiptLinkReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "handleAcquiringReceiptLink",
    "handleAcquiringReceiptLink(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The link text is passed on unchanged, and the fragment method decides how to handle it.
     */
    override fun invoke(p1: String) {
        (this.receiver as StatementDetailsFragment).handleAcquiringReceiptLink(p1)
    }

}
