/*
 * Turns a StatementDetailsFragment into a no-argument callback that calls its onAnimationEnd each
 * time it is invoked.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnimationEndReference(
    provider: Any,
) : FunctionReferenceImpl(
    0,
    provider,
    StatementDetailsFragment::class.java,
    "onAnimationEnd",
    "onAnimationEnd()V",
    0
), Function0<Unit> {
    /**
     * The cast requires that the bound provider is a StatementDetailsFragment.
     */
    override fun invoke() {
        (this.receiver as StatementDetailsFragment).onAnimationEnd()
    }
}
