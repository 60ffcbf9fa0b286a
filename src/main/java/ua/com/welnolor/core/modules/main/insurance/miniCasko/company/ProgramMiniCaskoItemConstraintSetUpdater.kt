/*
 * Takes a RawConstraintSet snapshot of a ConstraintLayout scope's container each time it runs. The
 * first snapshot goes into both states, and later ones are sent to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ProgramMiniCaskoItemConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The set wraps the result of clone(), not the container object itself.
        val rawContainer = RawConstraintSet(scope.containerObject.clone())

        // The first set initializes both states; later sets are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = rawContainer
            // Both states then hold the same instance.
            end.value = start.value
        } else {
            // trySend never suspends, so a set the channel cannot accept is dropped.
            channel.trySend(rawContainer)
        }
    }
}
