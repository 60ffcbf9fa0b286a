/*
 * Each call captures the constraint layout's current container as a RawConstraintSet. The set goes
 * into the start and end states or into the channel. The caller shares both states and the
 * channel, so the channel's reader gets every snapshot after the first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
    ) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are queued for animation.
        if (start.value == null || end.value == null) {
            start.value = set
            // end takes the same object as start, so both states hold one set.
            end.value = start.value
        } else {
            // trySend does not suspend, and a snapshot the channel cannot accept is dropped.
            channel.trySend(set)
        }
    }
}
