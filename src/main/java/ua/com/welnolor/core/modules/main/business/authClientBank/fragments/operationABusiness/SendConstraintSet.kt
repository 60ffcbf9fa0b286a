/*
 * Captures the scope's current constraint container as a RawConstraintSet on each invocation. The
 * start/end states and the channel it writes to are shared with the composable that creates it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Seeds start/end with the first constraint set, later ones are sent to the channel.
class SendConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val localStart = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = localStart
            // Both states hold the same object, so start and end agree until a later set arrives.
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the set it is dropped without
            // error.
            channel.trySend(localStart)
        }
    }
}
