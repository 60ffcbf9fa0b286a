package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.example.domain.qr_acquiring.model.MerchantModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class MerchantItemConstraintContent(
	private val contentTracker: MutableState<Unit>,
	private val scope: ConstraintLayoutScope,
	private val onHelpersChanged: () -> Unit,
	private val merchant: MerchantModel
) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		// Writing the tracker signals the layout that its content was recomposed
		contentTracker.value = Unit
		with(scope) {
			// Captured before reset() so the check after the content can tell whether this pass
			// changed the helpers.
			val helpersHashCode: Int = helpersHashCode
			// Restarts ref creation so createRefs yields the same refs on every recomposition.
			reset()
			val (iv, tvWrapper, arrNext) = createRefs()
			// Padding sits inside the 32sdp circle, so the glyph draws at 32 - 2×6 = 20sdp. A null
			// imageColor leaves it untinted.
			Image(
				painter = painterResource(R.drawable.ic_shop),
				colorFilter = merchant.imageColor?.let { imageColor ->
					ColorFilter.tint(Color(imageColor), BlendMode.SrcIn)
				},
				contentDescription = null,
				modifier = Modifier
					.background(
						getColorAttribute(R.attr.colorOnBackground),
						CircleShape
					)
					.size(dimensionResource(id = R.dimen._32sdp))
					.border(
						dimensionResource(R.dimen._1sdp),
						getColorAttribute(R.attr.colorOnBackgroundVariant7),
						CircleShape
					)
					.padding(dimensionResource(id = R.dimen._6sdp))
					.constrainAs(iv, remember<ConstrainScope.() -> Unit> {
						{
							start.linkTo(parent.start)
							top.linkTo(parent.top)
							bottom.linkTo(parent.bottom)
						}
					})
			)
			val textMargin = dimensionResource(id = R.dimen._16sdp)
			// Its constraints are keyed on textMargin, so a changed dimension rebuilds them.
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
				modifier = Modifier
					.constrainAs(tvWrapper, remember<ConstrainScope.() -> Unit>(
						iv,
						textMargin,
						arrNext
					) {
						{
							start.linkTo(iv.end, margin = textMargin)
							end.linkTo(arrNext.start, margin = textMargin)
							top.linkTo(parent.top)
							bottom.linkTo(parent.bottom)
							// The column spans from the icon to the arrow, minus both margins, so
							// a long name or address wraps instead of running under the arrow.
							width = Dimension.fillToConstraints
						}
					})
			) {
				Text(
					text = merchant.name,
					style = TextBody.regular(),
				)
				Text(
					text = merchant.address,
					style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
				)
			}

			Image(
				painter = painterResource(R.drawable.ic_arr_next),
				contentDescription = null,
				modifier = Modifier
					.size(dimensionResource(id = R.dimen._24sdp))
					.constrainAs(arrNext, remember<ConstrainScope.() -> Unit> {
						{
							end.linkTo(parent.end)
							top.linkTo(parent.top)
							bottom.linkTo(parent.bottom)
						}
					})
			)

			// SideEffect runs only after the composition is applied, so onHelpersChanged fires
			// once per changed pass, never mid-composition.
			if (helpersHashCode != scope.helpersHashCode) {
				SideEffect(onHelpersChanged)
			}
		}
	}
}
