/*
 * Draws one accountant row inside a ConstraintLayout scope: a photo or an empty placeholder, the
 * full name, a status badge for any accountant who is not active, an arrow icon and a name label,
 * each tied to its own reference. Each composition writes contentTracker, which
 * AccountantItemMeasurePolicy reads, so recomposing the row also triggers a new measure pass. The
 * scope must be reset before refs are created and constrained. After composition, startProperty,
 * endProperty and onStartCustomAction are handed to a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.StatusAccountant
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Acts as the composable content lambda of the layout; the constructor values are states and
 * objects it shares with the measure policy and the side effect.
 */
class AccountantItemContent(
	val contentTracker: MutableState<Unit>,
	val compositionSource: Ref<CompositionSource>,
	val constraintLayoutScope: ConstraintLayoutScope,
	val onStartCustomAction: Channel<Any?>,
	val startProperty: MutableState<Any?>,
	val endProperty: MutableState<Any?>,
	private val accountant: AccountantDetails,
) :
	@Composable
	(() -> Unit) {

	@Composable
	override fun invoke() {
// Signal the measure policy that the content was recomposed

		contentTracker.value = Unit

// Mark the composition as coming from the content while its source is still unknown.

		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}

		with(constraintLayoutScope) {
			// reset() clears the scope's previous state so that createRefs below starts from the
			// same set on every composition.
			reset()
			// Destructuring takes five references from createRefs, one for each child placed
			// below.
			val (titleRef, nameRef, statusRef, arrowRef, nameLabelRef) = createRefs()

			val start = dimensionResource(id = R.dimen._16sdp)

			// The Image and the Spacer share this modifier, so the photo slot keeps the same size
			// and constraints whether or not an image exists.
			val photoModifier = Modifier
				.size(dimensionResource(id = R.dimen._32sdp))
				.constrainAs(
					ref = titleRef,
					constrainBlock = remember(start) {
						AccountantPhotoModifier(start)
					},
				)

			// Without a photo an empty spacer keeps its place in the layout
			accountant.image?.let { image ->
				Image(
					modifier = photoModifier,
					bitmap = image.asImageBitmap(),
					contentDescription = null,
				)
			} ?: Spacer(modifier = photoModifier)

			val isActive = accountant.status == StatusAccountant.Active
			// statusUnderTitle is true for every status except Active. For example, Blocked gives
			// isActive false, so the name constraint gets true and the badge below is drawn.
			val statusUnderTitle = !isActive

			val titleMargin = dimensionResource(id = R.dimen._12sdp)
			val titleEnd = dimensionResource(id = R.dimen._16sdp)

			Text(
				modifier = Modifier.constrainAs(
					ref = nameRef,
					constrainBlock = remember(
						titleRef,
						titleMargin,
						statusUnderTitle,
						statusRef,
						arrowRef,
						titleEnd,
					) {
						AccountantNameConstraint(titleRef, titleMargin, statusUnderTitle, statusRef, arrowRef, titleEnd)
					},
				),
				text = accountant.fullName,
				style = TextBody.regular(),
			)

			val end = dimensionResource(id = R.dimen._8sdp)
			// The badge exists only for non-active accountants. Its background maps
			// AwaitingApproval to the fixed master color, Rejection, SignAwaiting and SignCanceled
			// to variant 10, and Blocked to variant 22.
			if (!isActive) {
				Text(
					modifier = Modifier
						.background(
							color = getColorAttribute(
								when (accountant.status) {
									is StatusAccountant.AwaitingApproval,
									is StatusAccountant.Active -> R.attr.color_bg_fixed_master

									is StatusAccountant.Rejection,
									is StatusAccountant.SignAwaiting,
									is StatusAccountant.SignCanceled -> R.attr.colorOnBackgroundVariant10

									is StatusAccountant.Blocked -> R.attr.colorOnBackgroundVariant22
								},
							),
							shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._4sdp)),
						)
						.padding(
							horizontal = dimensionResource(id = R.dimen._8sdp),
							vertical = dimensionResource(id = R.dimen._2sdp),
						)
						.alpha(
							alpha = if (accountant.status == StatusAccountant.Blocked) {
								0.5f
							} else {
								0.6f
							},
						)
						.constrainAs(
							ref = statusRef,
							constrainBlock = remember(end) {
								AccountantStatusConstraint(end)
							},
						),
					text = accountant.statusDescription,
					style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant15)),
				)
			}

			// The arrow uses a 16sdp end value, while the badge above uses 8sdp.
			val end_ = dimensionResource(id = R.dimen._16sdp)


			Image(modifier = Modifier.constrainAs(
				ref = arrowRef,
				constrainBlock = remember(end_) {
					AccountantArrowConstraint(end_)
				},
			), painter =
			painterResource(id = R.drawable.ic_new_arrow_to),
				contentDescription = null)

			val start_ = dimensionResource(id = R.dimen._16sdp)

			// The label is constrained against nameRef, so it follows wherever the name text is
			// placed.
			Text(
				modifier = Modifier.constrainAs(
					ref = nameLabelRef,
					constrainBlock = remember(nameRef, start_) {
						AccountantNameLabelConstraint(nameRef, start_)
					},
				),
				text = accountant.name,
				color = ColorTokens.Text.Accent.small_master(),
				style = TextSubBody.regular(),
			)
		}
		// SideEffect runs after each successful composition. The remembered instance is recreated
		// only when the scope or the channel changes. startProperty and endProperty are not keys,
		// so it keeps the states it first received.
		SideEffect(
			remember(constraintLayoutScope, onStartCustomAction) {
				AccountantItemSideEffect(constraintLayoutScope, startProperty, endProperty, onStartCustomAction)
			},
		)
	}
}
