/*
 * Same capture as the lambda variant, except that start and end are public here, so callers can
 * read the seeded pair or reset it. Each call clones the scope's container into a
 * RawConstraintSet, then either seeds both states or sends the set to the channel.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Keeps the first constraint set in both states, later ones go to the channel.
class OpenFopRedClientErrorDescriptionLayoutCapture(
    private val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Resetting either state to null makes the next call seed both states again.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // Does not suspend; the caller does not wait for a consumer.
            channel.trySend(set)
        }
    }
}
