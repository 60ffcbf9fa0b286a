/*
 * Sets the Measurer2 it holds as the design-info provider on every semantics receiver it is
 * applied to, for ConstraintLayout tooling.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class OpenKidCardFragmentConstraintLayout4(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        return receiver.setDesignInfoProvider(measurer)
    }
}
