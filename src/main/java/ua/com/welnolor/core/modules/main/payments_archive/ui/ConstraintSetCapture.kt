/*
 * Side-effect step that copies the layout's current constraints into a new set after each
 * composition of the household row. It then routes that set either into the start and end states
 * or onto the channel.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    // The first pass seeds both states; later passes push the new set to the channel.
    override fun invoke() {
        // The container is cloned so the captured set is a separate object from the scope's live
        // container.
        val newCs = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = newCs
            end.value = start.value
        } else {
            // trySend does not suspend, so if the channel cannot accept the set, it is dropped.
            channel.trySend(newCs)
        }
    }
}
