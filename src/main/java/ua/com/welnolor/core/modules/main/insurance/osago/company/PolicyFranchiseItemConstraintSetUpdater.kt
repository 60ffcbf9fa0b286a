/*
 * Snapshots the layout scope's current constraints into a RawConstraintSet on each call. While
 * start or end is still null, the snapshot seeds both states. Once both are set, later snapshots
 * go through channel with trySend, which does not suspend the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class PolicyFranchiseItemConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            // end reads start.value back, so both states hold the same snapshot.
            end.value = start.value
        }
    }
}
