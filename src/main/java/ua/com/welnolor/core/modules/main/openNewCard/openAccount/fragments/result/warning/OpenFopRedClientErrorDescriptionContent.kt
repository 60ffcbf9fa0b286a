/*
 * Lays out a warning card inside a ConstraintLayout scope supplied by the caller. The card is a
 * rounded, bordered box with the centered title, and a circular exclamation icon sits across the
 * box's top edge. The function resets the scope, creates two references and constrains the box to
 * the parent and the icon to the box. It then compares the scope's helper hash from before and
 * after, so the caller is told when constraint helpers changed.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Body of the ConstraintLayout in OpenFopRedClientErrorDescription: a rounded card with the title
 * and a warning icon placed on the card's top edge.
 */
@Composable
internal fun OpenFopRedClientErrorDescriptionContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    title: String
) {
    // Writing the shared state on every run lets whatever reads contentTracker see that this
    // content was recomposed.
    contentTracker.value = Unit
    // Captured before reset so it can be compared with the hash left by this composition.
    val helpersHashCode = scope.helpersHashCode
    // Clearing the scope first makes createRefs and the constraints start fresh on each
    // composition.
    scope.reset()
    with(scope) {
        val (circle, box) = createRefs()
        val helpTopPadding = dimensionResource(R.dimen._70sdp)
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._14sdp))
                .constrainAs(box) {
                    // The box starts 70sdp below the parent top, and the 52sdp icon is centered on
                    // the box edge, so the icon's top lands at 70 - 26 = 44sdp.
                    top.linkTo(parent.top, margin = helpTopPadding)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(
                    color = getColorAttribute(R.attr.colorOnBackground),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp))
                )
                .border(
                    width = 1.dp,
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A top padding of 38sdp exceeds the 26sdp of icon that hangs into the box, so the
            // title starts below the icon.
            Text(
                style = TextBody.medium(),
                text = title,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen._18sdp),
                    end = dimensionResource(R.dimen._18sdp),
                    top = dimensionResource(R.dimen._38sdp),
                    bottom = dimensionResource(R.dimen._24sdp)
                ),
                textAlign = TextAlign.Center
            )
        }
        val circleBackground = ColorTokens.Background.General.based()
        Image(
            painter = painterResource(R.drawable.icon_exclamationmark_bg_fixed_v3),
            modifier = Modifier
                .constrainAs(circle) {
                    // Linking both top and bottom to box.top centers the icon vertically on that
                    // edge, and linking start and end to the box centers it horizontally.
                    top.linkTo(box.top)
                    bottom.linkTo(box.top)
                    start.linkTo(box.start)
                    end.linkTo(box.end)
                }
                .size(dimensionResource(R.dimen._52sdp))
                .drawBehind {
                    // Fills a circle behind the icon; drawCircle defaults to a radius of half the
                    // smaller side, so the circle spans the full 52sdp.
                    drawCircle(color = circleBackground)
                },
            contentDescription = null
        )
    }
    // The callback fires only when the helpers changed, and SideEffect defers it until this
    // composition has been applied.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
