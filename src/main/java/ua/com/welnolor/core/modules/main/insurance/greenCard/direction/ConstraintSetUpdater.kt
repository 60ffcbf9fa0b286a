/*
 * Takes a snapshot of a ConstraintLayout scope's current constraints and routes it. The first
 * snapshot fills both the start and end states, and later snapshots go to the channel. The
 * file-level suppression lets this code use library members that are not publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the snapshot separate from the live container object.
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = rawSet
            // Start and end now hold the same first snapshot.
            end.value = start.value
        } else {
            // trySend hands the snapshot over without suspending.
            channel.trySend(rawSet)
        }
    }
}
