/*
 * Serves as a semantics block that registers the row's Measurer2 as a design-info provider,
 * exposing its layout information through the semantics tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class AccountantItemSemantics(
	private val measurer: Measurer2) :
	(SemanticsPropertyReceiver) -> Unit {
	override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
		semanticsPropertyReceiver.setDesignInfoProvider(measurer)
	}
}
