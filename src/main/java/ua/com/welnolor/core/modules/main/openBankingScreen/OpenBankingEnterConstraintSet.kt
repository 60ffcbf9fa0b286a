/*
 * Each call snapshots the layout scope's container object into a new RawConstraintSet. While start
 * or end holds null, that snapshot seeds both states. After that, every snapshot goes to the
 * channel instead.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class OpenBankingEnterConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        var rawConstraintSet: RawConstraintSet?

        // Once both states are set, later constraint sets are sent through the channel
        if (!(start.value == null || end.value == null)) {
            rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            // trySend does not suspend, and its result is not checked here.
            channel.trySend(rawConstraintSet)
        } else {
            rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            start.value = rawConstraintSet
            // End gets the same instance as start, so both begin from one snapshot.
            end.value = start.value
        }
    }
}
