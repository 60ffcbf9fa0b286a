/*
 * Builds a RawConstraintSet from a clone of the layout scope's container object and hands it to
 * either the two state holders or the channel.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class FastCashTopUpEnterConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    // The first set initialises both states; later sets are sent through the channel.
    override fun invoke() {
        val newSet = RawConstraintSet(
            scope.containerObject.clone(),
        )
        if (start.value == null || end.value == null) {
            start.value = newSet
            // Both states then refer to the same set instance, so start and end match until a
            // later set arrives.
            end.value = start.value
        } else {
            // trySend does not suspend, so this callback can run outside a coroutine.
            channel.trySend(newSet)
        }
    }

}
