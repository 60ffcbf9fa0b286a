/*
 * Turns a StatementDetailsFragment into a one-argument callback that passes each
 * AnimatedStatementButton on to its onAnimatedItemClick, while FunctionReferenceImpl holds the
 * reference's name, JVM signature and owner class.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.main.wallet.statements.model.AnimatedStatementButton

internal class AnimatedItemClickReference(
    provider: Any
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "onAnimatedItemClick",
    "onAnimatedItemClick(Lua/com/welnolor/core/modules/main/wallet/statements/model/AnimatedStatementButton;)V",
    0
), Function1<AnimatedStatementButton, Unit> {
    /**
     * The provider must be a StatementDetailsFragment, or the cast throws ClassCastException on
     * the first call.
     */
    override fun invoke(p1: AnimatedStatementButton) {
        (this.receiver as StatementDetailsFragment).onAnimatedItemClick(
            p1
        )
    }

}
