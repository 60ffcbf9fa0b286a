/*
 * Forces the constraint layout to measure again by flipping the flag that OpenKidCardMeasurePolicy
 * reads and marking the constraint set dirty.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Requests a remeasure of the constraint layout used by [OpenKidCardFragment].
 */
internal class OpenKidCardSideEffect(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        // Toggling guarantees a real change on every call, e.g. false to true then back to false,
        // whereas rewriting an equal value would not notify readers.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
