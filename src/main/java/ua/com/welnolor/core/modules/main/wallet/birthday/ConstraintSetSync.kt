package ua.com.welnolor.core.modules.main.wallet.birthday

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Records each composition's constraint set into the shared start and end states or the channel.
 */
internal class ConstraintSetSync(
	private val scope: ConstraintLayoutScope,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {

	override fun invoke() {
		val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
		// The first pass seeds both sets; later passes hand the new set over through the channel.
		if (start.value != null && end.value != null) {
			// trySend never suspends; if the channel cannot take the set, it is dropped.
			channel.trySend(newConstraintSet)
		} else {
			start.value = newConstraintSet
			// Both states hold the same instance after the first pass.
			end.value = start.value
		}
	}
}
