/*
 * Semantics block that sets the measurer as the design-info provider on the node, so tools reading
 * semantics can query layout design information from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutDesignInfo(
    private val measurer: Measurer2
) : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        with(semanticsPropertyReceiver) {
            designInfoProvider = measurer
        }
    }
}
