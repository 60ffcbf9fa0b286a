/*
 * Snapshots the scope's current constraints as a RawConstraintSet each time it is invoked. The
 * first snapshot seeds start and end with the same instance. Once both are non-null, each new
 * snapshot is offered to the channel without suspending, and both states stay unchanged.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class StepItemConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val raw = RawConstraintSet(scope.containerObject.clone())
        // Once both states are set, later constraint sets go through the channel
        if (start.value != null && end.value != null) {
            channel.trySend(raw)
        } else {
            start.value = raw
            end.value = start.value
        }
    }
}
