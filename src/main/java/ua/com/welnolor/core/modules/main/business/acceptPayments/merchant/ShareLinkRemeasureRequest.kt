@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Callback that triggers a re-measurement of the ShareLinkToolbarCard ConstraintLayout.
 *
 * Toggling [remeasureRequesterState] invalidates [ShareLinkMeasurePolicy], which reads
 * that state during measurement. Calling [ConstraintSetForInlineDsl.setKnownDirty] marks
 * the ConstraintSet as dirty so the constraints are recalculated on the next measure pass.
 *
 * @param remeasureRequesterState Boolean state toggled to trigger measure block re-execution
 * @param constraintSet ConstraintSet to mark as dirty for constraint resolution
 */
internal class ShareLinkRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Flipping rather than setting true changes the value on every call, so each call
        // invalidates measurement.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the set dirty so the next pass recomputes constraints rather than reusing the
        // previous solution.
        constraintSet.setKnownDirty(true)
    }

}
