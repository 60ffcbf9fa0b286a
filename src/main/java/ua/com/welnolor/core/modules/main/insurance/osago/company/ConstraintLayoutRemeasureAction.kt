/*
 * Each call flips a Compose boolean state and marks the constraint set dirty; the file-level
 * suppression lets this code write knownDirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureAction(
	private val remeasureRequesterState: MutableState<Boolean>,
	private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
	override fun invoke() {
		// Toggling rather than assigning true makes the state value differ on every call.
		remeasureRequesterState.value = !remeasureRequesterState.value
		constraintSet.knownDirty = true
	}
}
