/*
 * Flips the remeasure flag so that any measure policy reading it is invalidated. It also sets
 * knownDirty on the constraint set.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ConstraintRemeasureAction(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override operator fun invoke() {
        // Negating the flag always changes its value, so the write is seen even though the flag's
        // own value carries no meaning.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
