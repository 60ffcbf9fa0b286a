/*
 * Snapshots the layout container's current constraints on each call. The first snapshot, or any
 * taken while either state is null, is written to both start and end. Later ones go to the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class CashOrderInfoConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val value = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = value
            end.value = start.value
        } else {
            // trySend never suspends; a set the channel cannot accept is dropped.
            channel.trySend(value)
        }
    }

}
