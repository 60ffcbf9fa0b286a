/*
 * Draws a warning card for a ConstraintLayout screen: a rounded, bordered box holding the title
 * text, with an exclamation-mark icon on a circular backdrop pinned over the card's top edge. Each
 * composition writes contentTracker, which OpenFopRedClientErrorMeasurePolicy reads during
 * measure, so new content leads to a new measure. The scope is reset before refs are created, so
 * constraints from the previous composition do not linger. After composition, the SideEffect
 * stores the scope in start and end on the first run, and signals channel on every later run.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class OpenFopRedClientErrorConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val title: String
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any value already set is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraint tasks from the previous composition; without this, createRefs
        // and constrainAs would add to stale ones.
        scope.reset()
        with(scope) {
            val (back, card) = createRefs()
            val minTopSpace = dimensionResource(R.dimen._70sdp)
            Box(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen._14sdp))
                    .constrainAs(card) {
                        // Inside constrainAs, start and end resolve to the ConstrainScope anchors,
                        // not to this class's MutableState fields of the same names.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top, minTopSpace)
                        // The card begins minTopSpace below the parent's top and, with
                        // fillToConstraints, stretches down to the parent's bottom, so its height
                        // follows the parent.
                        height = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                    }
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackground),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp))
                    )
                    .border(
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                        width = 1.dp,
                        shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp))
                    )
            ) {
                Text(
                    text = title,
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen._38sdp),
                        start = dimensionResource(R.dimen._18sdp),
                        end = dimensionResource(R.dimen._18sdp),
                        bottom = dimensionResource(R.dimen._24sdp)
                    )
                )
            }

            val backgroundColor = ColorTokens.Background.General.based()

            Image(
                painter = painterResource(id = R.drawable.icon_exclamationmark_bg_fixed_v3),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(back) {
                        // Linking to both card edges with a bias of 0.5 centres the icon
                        // horizontally over the card.
                        linkTo(start = card.start, end = card.end)
                        end.linkTo(card.end, margin = 1.dp)
                        // The negative top margin lifts the icon above the card's top edge, so it
                        // overlaps the card's border.
                        top.linkTo(card.top, margin = (-26).dp)
                        horizontalBias = 0.5f
                    }
                    .size(dimensionResource(R.dimen._52sdp))
                    .drawBehind {
                        // A corner radius of half the shorter side turns the rounded rect into a
                        // circle, e.g. a 52 by 52 pixel box gives radius 26, drawn behind the icon
                        // in the background colour.
                        drawRoundRect(backgroundColor, cornerRadius = CornerRadius(size.minDimension / 2))
                    }
            )
        }
        SideEffect {
            // The first run finds both states null and stores the scope in them; any later run
            // posts a Unit with trySend, which does not suspend.
            if (start.value == null || end.value == null) {
                start.value = scope
                end.value = scope
            } else {
                channel.trySend(Unit)
            }
        }
    }
}
