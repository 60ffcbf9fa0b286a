/*
 * Turns a StatementDetailsFragment into a String callback that passes each entered email text to
 * its onEmailEntered.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmailEnteredReference(
    provider: Any
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "onEmailEntered",
    "onEmailEntered(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The string is passed through unchanged, so any checking is left to onEmailEntered.
     */
    override fun invoke(p1: String) {
        (this.receiver as StatementDetailsFragment).onEmailEntered(p1)
    }

}
