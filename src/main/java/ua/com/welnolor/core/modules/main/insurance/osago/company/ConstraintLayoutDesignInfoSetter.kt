/*
 * Semantics block that stores the given measurer as the receiver's designInfoProvider, for use
 * wherever a SemanticsPropertyReceiver lambda is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutDesignInfoSetter(
	private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(receiver: SemanticsPropertyReceiver) {
		receiver.designInfoProvider = measurer
	}
}
