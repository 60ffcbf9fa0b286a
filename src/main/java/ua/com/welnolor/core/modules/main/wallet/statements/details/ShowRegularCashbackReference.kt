/*
 * Turns a StatementDetailsFragment into a callback that passes each cashback amount to its
 * showRegularCashback.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowRegularCashbackReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "showRegularCashback",
    "showRegularCashback(D)V",
    0
), Function1<Double, Unit> {
    /**
     * The signature (D)V takes a primitive double, so the boxed Double is unboxed here; for
     * example, 12.5 arrives as 12.5.
     */
    override fun invoke(p1: Double) {
        (this.receiver as StatementDetailsFragment).showRegularCashback(p1)
    }

}
