/*
 * Takes a snapshot of a ConstraintLayout scope's current constraints each time it is invoked as a
 * callback. The first snapshot fills a start/end state pair, and every later snapshot is pushed
 * through a channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val captured = RawConstraintSet(scope.containerObject.clone())
        // The first capture seeds both states; later ones are sent to the channel.
        if (start.value == null || end.value == null) {
            start.value = captured
            // Both states get the same first snapshot, so start and end begin equal.
            end.value = start.value
        } else {
            channel.trySend(captured)
        }
    }
}
