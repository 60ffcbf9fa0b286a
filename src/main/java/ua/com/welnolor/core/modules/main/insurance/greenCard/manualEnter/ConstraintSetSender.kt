@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Handles layout transition:
 * - First time → record the layout as both "start" and "end"
 * - Next times → send the new layout to Channel
 */
internal class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    /** Called after each recomposition */
    override fun invoke() {
        // Cloned so the stored or sent set does not share the container object the scope keeps
        // editing on later compositions.
        val set = RawConstraintSet(scope.containerObject.clone())
        // On the first call both are null; after that both hold the first set.
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot take the set, it is dropped.
            channel.trySend(set)
        } else {
            // The first layout becomes both start and end, so there is nothing to transition from.
            start.value = set.also { end.value = it }
        }
    }
}
