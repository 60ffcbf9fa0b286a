/*
 * Forces a new measure pass by flipping the state that BaseItemButtonMeasurePolicy reads.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class BaseItemButtonRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        toggleRemeasure()
        constraintSet.knownDirty = true
    }

    /**
     * A simplistic way to toggle the state to trigger a remeasure
     */
    private fun toggleRemeasure() {
        // Only the change matters, not the value: true→false and false→true both trigger
        // remeasure.
        remeasureRequesterState.value = !remeasureRequesterState.value
    }
}
