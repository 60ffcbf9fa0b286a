/*
 * Turns the ConstraintLayout scope's current container object into a RawConstraintSet on each
 * call. The first call writes the set into both the start and end states. Once both states hold a
 * value, each later set is offered to the channel instead. The result of trySend is not checked.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdateAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, later updates go through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so this can run from a plain callback outside a coroutine.
            channel.trySend(constraintSet)
            return
        }
        start.value = constraintSet
        // end receives the same instance as start, so both states begin with one identical set.
        end.value = start.value
    }
}
