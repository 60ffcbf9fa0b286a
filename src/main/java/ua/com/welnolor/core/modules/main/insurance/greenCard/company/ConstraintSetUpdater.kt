/*
 * Snapshots the layout scope's container object into a RawConstraintSet on each call. Until both
 * start and end hold a set, the snapshot seeds them; after that, each snapshot is sent to the
 * channel for a consumer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        // current state of container
        val constraintSet = RawConstraintSet(
            constraintLayoutScope.containerObject.clone()
        )
        // If either state is null, both are reseeded, so start and end then hold the very same
        // set.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
