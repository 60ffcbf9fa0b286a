@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Publishes the current constraints of [scope] after composition.
 *
 * On each invocation, clones the current constraint container into a new [RawConstraintSet].
 * While [start] or [end] is still null, the clone is stored into both states and no channel
 * message is sent - the initial set is used directly.
 * Once both are set, the cloned set is sent via [channel] with [Channel.trySend].
 */
internal class ShareLinkConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // Cloned so later edits to the scope's container do not change a set already stored or
        // sent.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first run seeds both states with the same set and sends nothing. Later runs only
        // send. trySend never suspends, and a failed send drops that set.
        if (start.value != null && end.value != null) {
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            end.value = start.value
        }
    }

}
