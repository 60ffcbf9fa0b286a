/*
 * Turns a StatementDetailsFragment into a callback that passes each clicked SDUIStatementButton to
 * its onSdUiClick.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.welnolor.core.modules.main.wallet.statements.model.SDUIStatementButton

internal class SdUiClickReference(
    provider: Any
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "onSdUiClick",
    "onSdUiClick(Lua/com/welnolor/core/modules/main/wallet/statements/model/SDUIStatementButton;)V",
    0
), Function1<SDUIStatementButton, Unit> {
    /**
     * The cast needs the bound provider to be a StatementDetailsFragment, and the button goes
     * through unchanged.
     */
    override fun invoke(p1: SDUIStatementButton) {
        (this.receiver as StatementDetailsFragment).onSdUiClick(
            p1
        )
    }

}
