@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Requests a new measure pass from outside composition.
 */
class AccountantItemRemeasure(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: ConstraintSetForInlineDsl,
) :
	() -> Unit {
	/**
	 * Only the change matters. The measure policy reads the flag but never uses its value.
	 */
	override fun invoke() {
// Toggle the state to request a remeasure and mark the constraint set as dirty.
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.setKnownDirty(true)
	}
}
