/*
 * Draws the birthday prompt inside a ConstraintLayout scope: a column with a header, a spacer and
 * a footer, and a close icon pinned to the column's top-end corner. Each composition marks the
 * content tracker, moves the composition source from Unknown to Content, and clears the scope
 * before creating fresh references. After a composition succeeds, a side effect copies the scope's
 * constraints into the start and end states or sends them through the channel. Clicking the close
 * icon goes through CloseClick, which logs an analytics event before it runs the decline callback.
 */
package ua.com.welnolor.core.modules.main.wallet.birthday

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.utils.analytics.ABAnalytics

internal class BirthdayConstraintContent(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: Ref<CompositionSource>,
	private val scope: ConstraintLayoutScope,
	private val channel: Channel<RawConstraintSet>,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val abAnalytics: ABAnalytics,
	private val onDeclineClick: () -> Unit,
	private val onAcceptClick: (String?) -> Unit,
) {

	@Composable
	operator fun invoke() {
		// Signals the layout that its content has been recomposed.
		contentTracker.value = Unit
		// Only Unknown is replaced; a source that already holds another value keeps it.
		if (compositionSource.value === CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// Resetting drops the references and constraints from the previous pass, so createRefs
		// starts from an empty scope and the set copied later reflects only this composition.
		scope.reset()
		with(scope) {
			// One reference is for the outer column and one is for the close icon.
			val (constraintLayoutTag, imageRef) = createRefs()

			val closeIconTopMargin = dimensionResource(id = R.dimen._20sdp)
			val closeIconEndMargin = dimensionResource(id = R.dimen._22sdp)

			val outerColumnModifier = Modifier
				.fillMaxWidth()
				.constrainAs(constraintLayoutTag, ParentConstraints)
				.padding(dimensionResource(id = R.dimen._14sdp))
				.background(Color.Transparent)

			Column(modifier = outerColumnModifier) {
				BirthdayScreenHeader()
				Spacer(Modifier.height(dimensionResource(id = R.dimen._8sdp)))
				BirthdayScreenFooter(abAnalytics, onAcceptClick, onDeclineClick)
			}

			val closeIconPainter = painterResource(R.drawable.ic_close_black_white)

			val closeIconSizeModifier = Modifier.size(dimensionResource(id = R.dimen._22sdp))

			// Keyed on the reference and both margins, so the same constraint block is reused
			// until one of them changes.
			val closeIconConstraints = remember(constraintLayoutTag, closeIconTopMargin, closeIconEndMargin) {
				ImageConstraints(constraintLayoutTag, closeIconTopMargin, closeIconEndMargin)
			}

			// The icon's top sits 20sdp below the column's top, and its end sits 22sdp inside the
			// column's end.
			val closeIconModifier = closeIconSizeModifier.constrainAs(imageRef, closeIconConstraints)
			val closeActionResult = remember(abAnalytics, onDeclineClick) {
				CloseClick(abAnalytics, onDeclineClick)
			}

			Image(
				painter = closeIconPainter,
				contentDescription = null,
				modifier = closeIconModifier.clickable(onClick = closeActionResult),
			)
		}

		// Only scope and channel are keys, so the instance created first keeps the start and end
		// state objects it captured, even if different ones are passed later.
		val syncEffectResult = remember(scope, channel) {
			ConstraintSetSync(
				scope,
				start,
				end,
				channel
			)
		}

		// SideEffect runs after every successful composition, so the copy sees the constraints
		// declared above in this same pass.
		SideEffect(syncEffectResult)
	}
}
