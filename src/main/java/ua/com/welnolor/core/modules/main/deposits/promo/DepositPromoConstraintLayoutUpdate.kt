/*
 * On each call, takes the scope's container object, builds a new RawConstraintSet from its clone,
 * and decides where that set goes. While either state is still null, the set seeds both start and
 * end. Once both are set, each later set is offered to the channel instead.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class DepositPromoConstraintLayoutUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
) : () -> Unit {
    override fun invoke() {
        val container = scope.containerObject
        val clone = RawConstraintSet(container.clone())
        // Example: on the first call with both states null, start and end both become set A; on a
        // second call both stay A and set B goes to trySend, which does not suspend.
        when {
            start.value == null || end.value == null -> {
                start.value = clone
                end.value = start.value
            }
            else -> channel.trySend(clone)
        }
    }
}
