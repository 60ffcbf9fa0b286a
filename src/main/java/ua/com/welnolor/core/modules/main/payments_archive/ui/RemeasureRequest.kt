/*
 * Callback that forces a fresh measure by flipping the Boolean that HouseholdItemMeasurePolicy
 * reads.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        val remeasureRequesterState = this.remeasureRequesterState
        // Toggling the value, rather than setting it to true, changes it on every call, for
        // example false, then true, then false.
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        // The constraint set is flagged as dirty together with the remeasure request.
        constraintSet.knownDirty = true
    }
}
