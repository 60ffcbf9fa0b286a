/*
 * Copies the constraint layout's current container into a new RawConstraintSet. While start or end
 * is null, both states are set to that same set. After that, each new set is offered to the
 * channel with trySend, which does not suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class OsagoManualEnterConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>,
) : () -> Unit {
    override fun invoke() {
        RawConstraintSet(scope.containerObject.clone()).let {
            // The first snapshot becomes both the start and the end, so the two states never
            // differ on the first call.
            if (start.value == null || end.value == null) {
                start.value = it
                end.value = start.value
            } else {
                channel.trySend(it)
            }
        }
    }
}
