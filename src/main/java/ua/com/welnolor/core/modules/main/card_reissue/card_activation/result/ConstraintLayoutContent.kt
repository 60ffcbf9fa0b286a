/*
 * Composes the content of a ConstraintLayout: a bordered gradient panel placed behind a card
 * image, with the image's width set by side margins. The panel runs from the parent's top to the
 * image's bottom. It is then shortened by half the image's measured height, so it stops at the
 * image's vertical middle. The image's height is captured after layout into local state, and that
 * state drives the panel's padding on the next composition. After every composition, the scope's
 * constraints are cloned and either seed both the start and end states or are sent through the
 * channel.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>
) {
    @Composable
    operator fun invoke() {
        // Written on every invocation, so readers of contentTracker can see that the content has
        // composed.
        contentTracker.value = Unit
        // Only the first source is recorded; a source already set to anything other than Unknown
        // is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's references and constraints before the two references are created
        // again for this composition.
        scope.reset()
        val (itemCard20, itemCard15) = scope.createRefs()
        val marginLeftRight = dimensionResource(R.dimen._20sdp)
        val shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomStart = marginLeftRight,
            bottomEnd = marginLeftRight
        )
        val heightCard20 = remember { mutableStateOf<Int?>(null) }
        // This is null until the image has been laid out, so the first pass uses 0.dp. For
        // example, a 240 px image gives pxToDp(120) of bottom padding.
        val bottomPercent = heightCard20.value?.let { pxToDp(it / 2) } ?: 0.dp

        Box(
            modifier = with(scope) {
                Modifier
                    .constrainAs(itemCard20) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The bottom follows the image's bottom with fillToConstraints height, so
                        // the panel's height tracks the image; the bottom padding then trims it.
                        bottom.linkTo(itemCard15.bottom)
                        height = Dimension.fillToConstraints
                    }
            }
                .fillMaxWidth()
                .padding(bottom = bottomPercent)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0x3379D891), getColorAttribute(R.attr.colorOnBackground))
                    ),
                    shape
                )
                .border(
                    1.dp,
                    getColorAttribute(R.attr.colorOnBackgroundVariant5).copy(alpha = .2F),
                    shape
                )

        )

        val marginTop = dimensionResource(R.dimen._70sdp)
        val startEndMargin = dimensionResource(R.dimen._55sdp)

        Image(
            painter = painterResource(R.drawable.icon_green_card_new),
            contentDescription = null,
            modifier = with(scope) {
                Modifier
                    .constrainAs(itemCard15) {
                        top.linkTo(parent.top, marginTop)
                        start.linkTo(parent.start, startEndMargin)
                        end.linkTo(parent.end, startEndMargin)
                        width = Dimension.fillToConstraints
                    }
            }
                .clip(RoundedCornerShape(dimensionResource(R.dimen._12sdp)))
                .onGloballyPositioned {
                    // Storing the pixel height here recomposes this content with the new bottom
                    // padding. Writing an equal Int again does not trigger recomposition, because
                    // the state uses structural equality.
                    heightCard20.value =  it.size.height
                },
            contentScale = ContentScale.FillWidth
        )

        // Runs after each successful composition, once the constraints above have all been
        // declared.
        SideEffect {
            val constraintSet2 = RawConstraintSet(scope.containerObject.clone())
            // The first snapshot is stored as both start and end. Later snapshots go through the
            // channel with trySend, which does not suspend, and its result is ignored.
            if (start.value == null || end.value == null) {
                start.value = constraintSet2
                end.value = start.value
            } else {
                channel.trySend(constraintSet2)
            }
        }
    }
}
