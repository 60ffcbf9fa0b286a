/*
 * Captures the layout scope's current container as a raw constraint set on each call. The first
 * capture seeds both the start and end states, and later captures go to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // Both sets are already initialized, so later updates go through the channel
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            // End holds the same instance as start, so both states share one set after seeding.
            end.value = start.value
        }
    }
}
