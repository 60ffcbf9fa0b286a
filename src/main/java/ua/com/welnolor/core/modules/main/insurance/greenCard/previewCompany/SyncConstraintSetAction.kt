/*
 * Captures the layout's current constraints after each composition, so the ConstraintLayout can
 * use them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Stores the first constraint set, later ones are sent through the channel
private class SyncConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The container is cloned, so later changes to the scope do not alter the stored snapshot.
        val currentConstraints = RawConstraintSet(scope.containerObject.clone())
        // Sending needs both states set. On the first call both are null, so start and end get the
        // same snapshot and nothing is sent.
        if (start.value != null && end.value != null) {
            // trySend returns at once rather than suspending inside the side effect.
            channel.trySend(currentConstraints)
        } else {
            start.value = currentConstraints
            end.value = start.value
        }
    }
}
