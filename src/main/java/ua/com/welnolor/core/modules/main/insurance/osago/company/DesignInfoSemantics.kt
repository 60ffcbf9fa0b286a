/*
 * Semantics block that publishes the measurer as the node's designInfoProvider, so layout design
 * information can be queried through semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(view: SemanticsPropertyReceiver) {
        view.designInfoProvider = measurer
    }
}
