/*
 * When invoked, snapshots the current constraints of a ConstraintLayout scope by cloning its
 * container object, using the same logic as the SideEffect in ConstraintLayoutContent. The first
 * call stores the snapshot in both start and end, and later calls offer it to the channel without
 * suspending.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val contentSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(contentSet)
        } else {
            // First pass seeds both states with the same set
            start.value = contentSet
            end.value = start.value
        }
    }
}
