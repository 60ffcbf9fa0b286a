/*
 * Supplies a semantics block that stores the given measurer as the node's designInfoProvider.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class FiltersUiSearchDesignInfo(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The same measurer instance is assigned on every invocation.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
