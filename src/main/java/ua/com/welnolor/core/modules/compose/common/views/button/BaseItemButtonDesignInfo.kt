/*
 * Registers the constraint measurer as the design-info provider in a node's semantics, so tooling
 * can query layout details through it.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class BaseItemButtonDesignInfo(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
