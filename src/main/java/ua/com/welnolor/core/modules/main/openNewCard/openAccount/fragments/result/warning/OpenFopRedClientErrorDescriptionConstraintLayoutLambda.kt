/*
 * Draws a warning screen inside a ConstraintLayout scope. It has a gradient header band, a
 * scrollable body (title, a card of text blocks and a button grid) and a bottom sheet pinned to
 * the bottom. The class wraps a composable lambda as a plain Function2<Composer, Int, Unit>, so
 * invoke just forwards the caller's composer to it. Each composition resets the shared scope and
 * re-creates its references before laying out children. A SideEffect then turns the scope into a
 * ConstraintSet. The first set fills the start and end states; every later set is handed to the
 * channel instead.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import com.example.domain.business.fop.model.OpenFopTextBlock
import com.example.domain.business.fop.model.OpenFopTextBlockType
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * The first six parameters are state shared with whoever composes this layout, and the remaining
 * ones are the screen's data and click callbacks.
 */
class OpenFopRedClientErrorDescriptionConstraintLayoutLambda(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val title: String,
    private val textBlocks: List<OpenFopTextBlock>,
    private val buttons: List<OpenFopErrorButtons>,
    private val btnClick: (OpenFopErrorButtons) -> Unit,
    private val greenBtnClick: () -> Unit,
) : Function2<Composer, Int, Unit> {

    /**
     * Every run writes contentTracker before anything else, and changes compositionSource to
     * Content only while it is still Unknown, so a source recorded earlier is kept.
     */
    private val content: @Composable () -> Unit = {
        contentTracker.value = Unit
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        with(scope) {
            // Three fresh references per composition, in the order header, body, bottomSheet.
            val (header, body, bottomSheet) = createRefs()
            // Read here because the icon lookup further down needs the resources and package name.
            val context = LocalContext.current
            // One radius serves both the background and the border, so the outline follows the
            // filled shape exactly.
            val cornerRadius = dimensionResource(R.dimen._20sdp)
            // The header takes 24% of the available height and the full width, and rounds only its
            // bottom corners. The body is also linked to the parent's top, so the header sits
            // behind it, because children are drawn in composition order.
            Box(
                modifier = Modifier
                    .fillMaxHeight(0.24f)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                colorResource(R.color.warning_start_color),
                                colorResource(R.color.warning_end_color)
                            )
                        ),
                        shape = RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius),
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.stroke_warning_color),
                        shape = RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius)
                    )
            )
            // Linking the top to the parent and the bottom to the sheet's top, with
            // fillToConstraints, gives the body exactly the space above the sheet; verticalScroll
            // lets taller content scroll within that height.
            Column(
                modifier = Modifier
                    .constrainAs(body) {
                        top.linkTo(parent.top)
                        bottom.linkTo(bottomSheet.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(state = rememberScrollState())
            ) {
                // Wraps only the centered title.
                ConstraintLayout {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextBody.medium()
                    )
                }
                // The padding comes before background and border, so the card is inset by 16sdp at
                // the top and 14sdp at the sides instead of filling the slot.
                Column(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen._16sdp))
                        .padding(horizontal = dimensionResource(R.dimen._14sdp))
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackground),
                            shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp))
                        )
                        .border(
                            width = 1.dp,
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                            shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp))
                        )
                ) {
                    // Blocks render in list order. An empty list leaves a card that holds only the
                    // bottom spacer.
                    for (item in textBlocks) {
                        when (item.type) {
                            OpenFopTextBlockType.HEADER -> {
                                // A HEADER block is centered medium text, padded on every side
                                // except the bottom.
                                Text(
                                    text = item.text,
                                    style = TextBody.medium(),
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(
                                        top = dimensionResource(R.dimen._14sdp),
                                        start = dimensionResource(R.dimen._14sdp),
                                        end = dimensionResource(R.dimen._14sdp)
                                    )
                                )
                            }

                            // An ITEM block is an optional icon, an 8sdp gap and regular text,
                            // centered vertically in the row.
                            OpenFopTextBlockType.ITEM -> {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            top = dimensionResource(R.dimen._14sdp),
                                            start = dimensionResource(R.dimen._14sdp),
                                            end = dimensionResource(R.dimen._14sdp)
                                        )
                                ) {
                                    // Looks up the drawable by its name at runtime in the app's
                                    // own package; the result is 0 when no drawable has that name.
                                    val iconResId = context.resources.getIdentifier(
                                        item.icon,
                                        "drawable",
                                        context.packageName
                                    )
                                    // When the lookup returns 0 the image is skipped, but the
                                    // spacer still follows, so the text keeps its 8sdp indent.
                                    if (iconResId != 0) {
                                        Image(
                                            painter = painterResource(iconResId),
                                            contentDescription = null
                                        )
                                    }
                                    // Horizontal gap between the icon and the text.
                                    Spacer(
                                        modifier = Modifier.width(dimensionResource(R.dimen._8sdp))
                                    )
                                    Text(
                                        text = item.text,
                                        style = TextBody.regular(),
                                        modifier = Modifier.align(Alignment.CenterVertically)
                                    )
                                }
                            }
                        }
                    }
                    // Each block pads only its top, so this spacer supplies the card's bottom
                    // padding.
                    Spacer(
                        modifier = Modifier.height(dimensionResource(R.dimen._14sdp)),
                    )
                }
                // The buttons and btnClick are handed on unchanged. The grid sits below the card
                // with the same 14sdp spacing on top and sides.
                CustomStaggeredVerticalGrid(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen._14sdp),
                        start = dimensionResource(R.dimen._14sdp),
                        end = dimensionResource(R.dimen._14sdp)
                    ),
                    content = { OpenFopRedClientErrorDescriptionButtons(buttons, btnClick) },
                )
            }
            // Pinned to the parent's bottom edge. The top of the sheet is the body's bottom
            // anchor, so the sheet's height decides how much room the body gets.
            BottomSheet(
                modifier = Modifier.constrainAs(bottomSheet) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                content = { OpenFopRedClientErrorDescriptionSheetContent(greenBtnClick) },
            )
        }
        SideEffect {
            // Built after the composition is applied, so it holds the constraints registered by
            // the run that just finished.
            val constraintSet = ConstraintSetForInlineDsl(scope)
            // The first time, both states are null and receive the same set. Start equals end, so
            // there is nothing to move between.
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = constraintSet
            } else {
                // Every later set goes to the channel. trySend does not suspend inside the side
                // effect, and its result is not checked.
                channel.trySend(constraintSet)
            }
        }
    }

    /**
     * changed carries the caller's change flags through unaltered.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) function, so it runs on the caller's composer
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
