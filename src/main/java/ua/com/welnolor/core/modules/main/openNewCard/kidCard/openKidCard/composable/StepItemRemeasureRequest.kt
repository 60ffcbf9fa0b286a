package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Forces another measure pass; pairs with StepItemMeasurePolicy, which reads the same state.
 */
class StepItemRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Toggling this state invalidates the last measure input and forces
        // Compose to call measure for this ConstraintLayout.
        remeasureRequesterState.value = !remeasureRequesterState.value

        // Marks the constraint set as dirty so it gets applied again.
        constraintSet.knownDirty = true
    }
}
