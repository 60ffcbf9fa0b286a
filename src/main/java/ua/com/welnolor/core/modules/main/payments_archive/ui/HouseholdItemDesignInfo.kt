/*
 * A function object for a semantics block that sets the given ConstraintLayout measurer as the
 * node's design info provider, so layout details become readable through semantics.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

private class HouseholdItemDesignInfo(
	private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.designInfoProvider = measurer
	}
}
