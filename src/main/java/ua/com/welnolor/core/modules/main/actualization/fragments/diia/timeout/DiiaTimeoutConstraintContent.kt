/*
 * Draws a rounded, bordered card with a centred title and subtitle, and a round exclamation-mark
 * icon whose centre sits on the card's top edge, all inside a ConstraintLayout scope. The class is
 * itself a composable lambda. Each call records its run in contentTracker, resets the scope,
 * declares both children with their constraints, then compares the scope's helper hash to decide
 * whether to notify onHelpersChanged.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

private class DiiaTimeoutConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Captured before reset so it can be compared with the hash after this pass has declared
        // its constraints.
        val helpersHashCode = scope.helpersHashCode
        // Clears refs and constraints from the previous pass, so createRefs starts fresh instead
        // of adding to what is already there.
        scope.reset()
        val (image, column) = scope.createRefs()

        // Half of this size becomes the card's top margin: with 70sdp the card starts 35sdp below
        // the parent top.
        val exclamationMarkIconSize = dimensionResource(id = R.dimen._70sdp)
        with(scope) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
                    .constrainAs(ref = column) {
                        // Leaves room for the upper half of the icon above the card
                        top.linkTo(anchor = parent.top, margin = exclamationMarkIconSize / 2)
                    }
                    .background(
                        color = getColorAttribute(attr = R.attr.colorOnBackground),
                        shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._20sdp))
                    )
                    .border(
                        width = 1.dp,
                        color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant7),
                        shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._20sdp))
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 50sdp top padding clears the 35sdp of icon that hangs inside the card,
                // leaving about 15sdp before the title.
                Text(
                    text = stringResource(id = R.string.actualization_diia_timeout_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen._9sdp))
                        .padding(top = dimensionResource(id = R.dimen._50sdp)),
                    style = TextBody.semiBold(),
                    textAlign = TextAlign.Center
                )

                // The 24sdp bottom padding is the card's only bottom spacing, because the Column
                // has no vertical padding of its own.
                Text(
                    text = stringResource(id = R.string.actualization_diia_timeout_subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen._8sdp),
                            bottom = dimensionResource(id = R.dimen._24sdp)
                        )
                        .padding(horizontal = dimensionResource(id = R.dimen._9sdp)),
                    style = TextSubBody.regular(),
                    textAlign = TextAlign.Center
                )

            }

            // Read here in composable scope because the drawBehind lambda is not composable and
            // cannot resolve theme colours.
            val backgroundColor = ColorTokens.Background.General.based()
            Image(
                painter = painterResource(id = R.drawable.icon_exclamationmark_bg_fixed_v3),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(ref = image) {
                        // Centres the icon on the card's top edge
                        top.linkTo(anchor = column.top)
                        // Linking both top and bottom to the same line centres the icon vertically
                        // on it, so 35sdp of a 70sdp icon lies above the card and 35sdp inside it.
                        bottom.linkTo(anchor = column.top)
                        centerHorizontallyTo(other = column)
                    }
                    .size(size = dimensionResource(id = R.dimen._70sdp))
                    .drawBehind {
                        // Fills the icon's bounds with the screen background colour before the
                        // painter draws, so the card's border does not show through the icon.
                        drawCircle(color = backgroundColor)
                    }
            )
        }
        // A changed hash means the helpers declared in this pass differ from the last one.
        if (scope.helpersHashCode != helpersHashCode) {
            // Runs the callback only after the composition is applied, not while it is still
            // running.
            SideEffect(effect = onHelpersChanged)
        }
    }
}
