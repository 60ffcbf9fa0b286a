/*
 * Turns a StatementDetailsFragment into a callback that passes each clicked StatementButton to its
 * onItemClick.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButton

internal class ItemClickReference(
    provider: Any
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "onItemClick",
    "onItemClick(Lua/com/welnolor/core/modules/main/wallet/statements/model/StatementButton;)V",
    0
), Function1<StatementButton, Unit> {
    /**
     * The provider must be a StatementDetailsFragment, and the button is passed on as received.
     */
    override fun invoke(p1: StatementButton) {
        (this.receiver as StatementDetailsFragment).onItemClick(p1)
    }

}
