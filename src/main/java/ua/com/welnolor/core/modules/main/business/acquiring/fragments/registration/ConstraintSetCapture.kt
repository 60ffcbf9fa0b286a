@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private fun ConstraintSetCapture(
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>
):() -> Unit {
    return setCapture@{
        val capture = RawConstraintSet(
        //copy of the current state of the constraint layout
        scope.containerObject.clone()
        )
        // if we already have start & end states - send the new one
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot take the capture, it is dropped.
            channel.trySend(capture)
            return@setCapture
        }
        //on the first pass store the capture as both start and end
        start.value = capture
        // Start and end hold the same capture object until both are set; after that, captures go
        // to the channel.
        end.value = start.value
    }
}
