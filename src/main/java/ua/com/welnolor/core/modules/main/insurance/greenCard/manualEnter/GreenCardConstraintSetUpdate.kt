/*
 * Snapshots the current constraints of a ConstraintLayout scope into a RawConstraintSet each time
 * it is invoked, then hands the set to either the start and end states or the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class GreenCardConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    // The first snapshot initialises both states; later ones are queued through the channel.
    override fun invoke() {
        val set = RawConstraintSet(json = scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend does not suspend and its result is ignored, so a set the channel cannot
            // accept is dropped.
            channel.trySend(set)
        }
    }
}
