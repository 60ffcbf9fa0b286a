/*
 * Snapshots the current constraints of a layout scope after each composition. The first snapshot
 * seeds both the start and end states; later ones are sent to the channel.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(set)
            return
        }
        start.value = set
        // If either state is still null, both end up holding the same new set.
        end.value = start.value
    }

}
