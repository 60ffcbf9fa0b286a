/*
 * Takes a copy of the scope's current container object as a raw constraint set after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class LayoutSnapshotAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val snapShot = RawConstraintSet(
            scope.containerObject.clone(),
        )

        // On the first run both states get the same snapshot; later snapshots go to the channel,
        // and a send the channel rejects is dropped, since the trySend result is ignored.
        if (start.value == null || end.value == null) {
            start.value = snapShot
            end.value = start.value
        } else {
            channel.trySend(snapShot)
        }
    }
}
