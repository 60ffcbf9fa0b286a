/*
 * Turns a StatementDetailsNavigator into a one-argument callback that passes each AtbDataContainer
 * on to its goToAtb.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer

internal class GoToAtbReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsNavigator::class.java,
    "goToAtb",
    "goToAtb(Lua/com/welnolor/core/modules/main/loyaltyPrograms/model/AtbDataContainer;)V",
    0
), Function1<AtbDataContainer, Unit> {
    /**
     * The bound provider must be a StatementDetailsNavigator, not the fragment, or this cast
     * throws ClassCastException.
     */
    override fun invoke(p1: AtbDataContainer) {
        (this.receiver as StatementDetailsNavigator).goToAtb(
            p1
        )
    }

}
