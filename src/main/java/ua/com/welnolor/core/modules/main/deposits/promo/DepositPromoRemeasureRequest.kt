/*
 * Asks the constraint layout to measure again by flipping a state flag and marking the constraint
 * set dirty.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class DepositPromoRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Flipping the value ensures the state really changes, so measures that read it are
        // invalidated.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
