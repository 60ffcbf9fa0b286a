/*
 * Exposes the measurer as the designInfoProvider semantics property of the layout node, so
 * anything reading its semantics can get the layout's design info from it.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class OpenFopRedClientErrorSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
