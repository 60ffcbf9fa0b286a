/*
 * Takes a snapshot of the layout scope's constraints as a RawConstraintSet each time it is called.
 * The file-level Suppress is what lets it use the library's internal containerObject and
 * RawConstraintSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class UpdateConstraintSets(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            // end gets the same instance as start, so both states begin equal.
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
