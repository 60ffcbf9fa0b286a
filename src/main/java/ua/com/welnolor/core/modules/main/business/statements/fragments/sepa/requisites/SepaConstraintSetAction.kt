/*
 * Turns the current state of a ConstraintLayoutScope into a RawConstraintSet and passes it on.
 * While either shared state is still null, a call stores the same set in both start and end. Once
 * both are set, each later call sends the new set through the channel and leaves the states alone.
 * The file-level suppression lets it reach the scope's container object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class SepaConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override operator fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states are initialised, later sets are delivered through the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot take the set at that moment, the set
            // is dropped and the failed result is ignored.
            channel.trySend(set)
        } else {
            start.value = set
            end.value = set
        }
    }
}
