/*
 * Emits the children of one constraint layout and records their constraint references on the
 * shared scope, where the measurer reads them. The write to contentTracker is what the measure
 * policy's read of that state observes. compositionSource moves from Unknown to Content the first
 * time it is still Unknown. The scope is reset before refs are created, so each composition
 * rebuilds its constraints. After the composition is applied, the side effect passes the end
 * ConstraintSet to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.company.RatingBar

/**
 * Content of the ConstraintLayout for one mini-CASCO program: the company logo,
 * a column with its rating and price, and a trailing arrow.
 */
@Composable
internal fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    policyInlined: ProgramMiniCaskoModel
) {
    // The measure policy reads this state during measure, so this write is how recomposed content
    // reaches the remeasure.
    contentTracker.value = Unit

    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope first means createRefs hands out references from a clean start, and
    // constraint blocks from earlier compositions do not pile up.
    scope.reset()

    with(scope) {
        val logo =
            painterResource(R.drawable.green_card_info_image)

        // The row links its end to arrowRef before the arrow's own constrainAs runs; references
        // can be linked before they are constrained.
        val (logoRef, row, arrowRef) = scope.createRefs()

        AsyncImage(
            model = policyInlined.logo,
            contentScale = ContentScale.Crop,
            placeholder = logo,
            contentDescription = null,
            modifier = Modifier
                .background(
                    getColorAttribute(R.attr.colorOnBackground),
                    RoundedCornerShape(dimensionResource(id = R.dimen._8sdp))
                )
                .size(
                    dimensionResource(id = R.dimen._100sdp), dimensionResource(id = R.dimen._60sdp)
                )
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen._8sdp)), )
                .constrainAs(logoRef) {
                    // Linking both top and bottom to the parent centres the logo vertically.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The 100 dp width is set in the constraints as well as in the size modifier.
                    width = Dimension.value(100.dp)
                }
        )

        val rowStartMargin = dimensionResource(id = R.dimen._16sdp)

        Column(
            modifier = Modifier
                .constrainAs(row) {
                    // With fillToConstraints the column spans the gap between the logo's end plus
                    // the margin and the arrow's start. For example, a 360 dp parent with a 100 dp
                    // logo, a 16 dp margin and a 24 dp arrow leaves 220 dp.
                    start.linkTo(logoRef.end, margin = rowStartMargin)
                    end.linkTo(arrowRef.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A missing rating is drawn as 0.0.
            RatingBar(rating = policyInlined.rating?:0.0)
            Text(
                text = (policyInlined.price).toString(),
                style = TextBody.medium(),
                modifier = Modifier.padding(
                    bottom = dimensionResource(id = R.dimen._2sdp)
                )
            )
        }

        Image(
            painter = painterResource(id = R.drawable.ic_arr_next),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._24sdp))
                .constrainAs(arrowRef) {
                    // Only the top is linked, so the arrow sits at the parent's top edge rather
                    // than being centred like the logo and the column.
                    top.linkTo(parent.top)
                    end.linkTo(anchor = parent.end)
                },
            contentDescription = null,
        )
    }

    SideEffect {
        // Queue the constraints of this composition for the transition when they changed.
        val target = end.value
        // Nothing is queued while no end set exists, or when the end set equals the start set.
        if (target != null && target != start.value) {
            channel.trySend(target)
        }
    }
}
