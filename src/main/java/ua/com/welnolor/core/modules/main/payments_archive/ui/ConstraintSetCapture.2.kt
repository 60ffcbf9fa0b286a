package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    val scope: ConstraintLayoutScope, val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>, val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override operator fun invoke() {
        // This set is built from the scope's container as it stands after this composition.
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        // The first set initialises both states; later sets are sent to the channel
        if (start.value == null || end.value == null) {
            start.value = rawSet
            // Both states hold the same set, so there is nothing to move between until a later set
            // arrives.
            end.value = start.value
        } else {
            // trySend never suspends; if the channel is full or closed, this set is dropped.
            channel.trySend(rawSet)
        }
    }
}
