/*
 * Draws one cash order archive row inside a shared ConstraintLayout scope: a status icon on the
 * left, a column with the order id and status label next to it, and the first amount pinned to the
 * right edge. Each composition pass marks contentTracker, records the composition source, clears
 * the scope and redeclares every constrained child. After composition, a SideEffect hands the
 * scope out. The first time it goes straight into the start and end states; after that it goes
 * through the channel. The icon and status color both come from the order status, and null or
 * unlisted statuses fall back to the gray or neutral variant.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.OrderCashEnum
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.models.getStatusContent
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

/**
 * Holds the layout state objects shared with the owning ConstraintLayout so this row's content can
 * be recomposed on its own and still drive the parent's measuring.
 */
class CashOrderInfoConstraintContent(val contentTracker: MutableState<Any?>,
	val compositionSource: Ref<CompositionSource>,
	val scope: ConstraintLayoutScope,
	val channel: Channel<ConstraintLayoutScope>,
	val start: MutableState<ConstraintLayoutScope?>,
	val end: MutableState<ConstraintLayoutScope?>,
	val archiveItem: CashOrderInfoModel
) {
	@Composable
	operator fun invoke() {
		// Writing the tracker makes its readers recompose in the same pass as the content
		contentTracker.value = Unit
		// Only an Unknown source is replaced, so a source that is already set is kept.
		if (compositionSource.value == CompositionSource.Unknown) {
			compositionSource.value = CompositionSource.Content
		}
		// Clears refs and helpers left over from the previous pass, so createRefs and constrainAs
		// start from an empty scope instead of piling up constraints.
		scope.reset()
		with(scope) {
			val (imageRef, spacerRef, amountRef) = createRefs()
			// For example, RESERVED maps to the yellow icon, and a null status gets the same gray
			// icon as NEW.
			val icon = when (archiveItem.status) {
				null -> R.drawable.ic_cash_gray

				OrderCashEnum.NEW -> R.drawable.ic_cash_gray

				OrderCashEnum.PROCESSING,
				OrderCashEnum.RESERVED -> R.drawable.ic_cash_yellow

				OrderCashEnum.CASH_REQUEST,
				OrderCashEnum.CHECK_PLATINUM -> R.drawable.ic_cash_green

				OrderCashEnum.CANCEL -> R.drawable.ic_cash_red
				else -> R.drawable.ic_cash_gray
			}

			// Modifier order matters: background, size and border cover the full circle, and the
			// trailing padding only shrinks the painted icon inside it.
			Image(
				painter = painterResource(icon),
				contentDescription = null,
				modifier = Modifier
					.background(
						getColorAttribute(R.attr.colorOnBackground),
						shape = CircleShape
					)
					.size(dimensionResource(R.dimen._32sdp))
					.border(
						dimensionResource(R.dimen._1sdp),
						getColorAttribute(R.attr.colorOnBackgroundVariant7),
						shape = CircleShape
					)
					.padding(dimensionResource(R.dimen._6sdp))
					.constrainAs(imageRef) {
						// Linking both top and bottom to the parent centers the icon vertically in
						// the row.
						top.linkTo(parent.top)
						bottom.linkTo(parent.bottom)
						start.linkTo(parent.start)
					})

			val spacerGap = dimensionResource(R.dimen._4sdp)
			// The text column stays top-aligned and starts spacerGap after the icon's end edge.
			Column(Modifier.constrainAs(spacerRef) {
				top.linkTo(parent.top)
				start.linkTo(imageRef.end, margin = spacerGap)
			}) {
				Text(
					text = stringResource(R.string.order_cash_id) + " " + archiveItem.id,
					style = TextBody.regular(
						color = getColorAttribute(R.attr.colorOnSurface)
					)
				)
				Row {
					Text(
						text = stringResource(R.string.order_cash_status),
						style = TextSubBody.regular(
							color = getColorAttribute(R.attr.colorOnBackgroundVariant5)
						)
					)
					Text(
						text = " " + (archiveItem.status ?: OrderCashEnum.NEW).getStatusContent(),
						style = TextSubBody.regular(
							color = when (archiveItem.status) {
								null -> getColorAttribute(0)
								OrderCashEnum.NEW -> getColorAttribute(R.attr.colorOnBackgroundVariant5)
								OrderCashEnum.PROCESSING,
								OrderCashEnum.RESERVED -> getColorAttribute(R.attr.orderCashStatusYellow)

								OrderCashEnum.CASH_REQUEST,
								OrderCashEnum.CHECK_PLATINUM -> getColorAttribute(R.attr.orderCashStatusGreen)

								OrderCashEnum.CANCEL -> getColorAttribute(R.attr.orderCashStatusRed)
								else -> getColorAttribute(R.attr.colorOnBackgroundVariant5)
							}
						))
				}
			}
			// Only the first currency entry is shown, formatted together with its currency code.
			Text(
				archiveItem.currencies?.firstOrNull()?.amount.toString()
					.getWithCurrencyWithoutZero(
						archiveItem.currencies?.firstOrNull()?.currency.toString()).toString(),
				style = TextSubBody.medium(
					color = getColorAttribute(R.attr.colorOnSurface)
				), modifier = Modifier.constrainAs(amountRef) {
					// Pushed 10dp down from the top and anchored to the parent's end, so it sits
					// on the right opposite the text column.
					top.linkTo(parent.top, margin = 10.dp)
					end.linkTo(parent.end)
				})
		}

		// The first pass sets both states directly, later passes go through the channel
		SideEffect {
			// Both states receive the same scope instance.
			if (start.value == null || end.value == null) {
				start.value = scope
				end.value = scope
			} else {
				// trySend does not suspend; if the channel cannot take the scope, the send fails
				// and its result is ignored.
				channel.trySend(scope)
			}
		}
	}

}
