/*
 * Turns a StatementDetailsFragment into a no-argument callback that calls its clearEmailClick on
 * each invocation.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearEmailClickReference(
    provider: Any,
) : FunctionReferenceImpl(
    0,
    provider,
    StatementDetailsFragment::class.java,
    "clearEmailClick",
    "clearEmailClick()V",
    0
), Function0<Unit> {
    /**
     * Any provider that is not a StatementDetailsFragment fails this cast when the callback runs.
     */
    override fun invoke() {
        (this.receiver as StatementDetailsFragment).clearEmailClick()
    }

}
