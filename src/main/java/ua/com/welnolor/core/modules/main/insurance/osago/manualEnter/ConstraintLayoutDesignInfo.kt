/*
 * Semantics block that registers the given measurer as the design info provider of a layout's
 * semantics node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class ConstraintLayoutDesignInfo(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
