/*
 * Snapshots the layout scope's current constraint container as a RawConstraintSet. It then sends
 * that snapshot either into the two shared states or into the channel.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetEmitter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any?>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both states get the same snapshot, so start and end match.
        // Later snapshots go to the channel, and trySend never suspends: a full channel makes the
        // send fail instead of waiting.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
