/*
 * Composable that fills a ConstraintLayout scope with a warning-coloured header, a scrolling
 * content column and a bottom sheet holding the action buttons, then captures the resulting
 * constraints. It first marks the content tracker, settles the composition source and resets the
 * scope, so each composition rebuilds refs and constraints from scratch. After composition
 * succeeds, the SideEffect snapshots the scope's container as a RawConstraintSet and either seeds
 * the start and end states or pushes the snapshot onto the channel.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

@Composable
fun ScreenConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    diiaClick: () -> Unit,
    showDocumentsBtn: Boolean,
    documentClick: () -> Unit
) {
    contentTracker.value = Unit
    // Only an Unknown source is upgraded to Content; any value already set is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Reset clears the refs and constraints from the previous pass, so createRefs and constrainAs
    // below start clean on every recomposition.
    scope.reset()
    with(scope) {
        // The column's bottom is linked to the sheet's top, so these three refs are created
        // together before any of them is constrained.
        val (bottomCover, contentColumn, bottomSheet) = createRefs()

        val cornerRadius = dimensionResource(id = R.dimen._20sdp)

        Box(
            modifier = Modifier
                .fillMaxHeight(0.24f)
                .fillMaxWidth()
                .constrainAs(bottomCover) {
                    top.linkTo(parent.top)
                    // The `this.` is required because the function's start and end parameters
                    // shadow the constrain scope's anchors of the same names.
                    this.start.linkTo(parent.start)
                    this.end.linkTo(parent.end)
                }
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.warning_start_color),
                            colorResource(R.color.warning_end_color)
                        )
                    ),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        bottomStart = cornerRadius,
                        bottomEnd = cornerRadius,
                        topEnd = 0.dp,
                    )
                )
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.stroke_warning_color),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        bottomStart = cornerRadius,
                        bottomEnd = cornerRadius,
                        topEnd = 0.dp,
                    )
                )
        )

        Column(
            modifier = Modifier
                .constrainAs(contentColumn) {
                    top.linkTo(parent.top)
                    // Placing the column between the parent top and the sheet's top makes its
                    // scroll area end where the sheet begins.
                    bottom.linkTo(bottomSheet.top)
                }
                .verticalScroll(rememberScrollState())
        ) {
            ConstraintLayout {
                ScreenContentColumn(modifier = Modifier)
            }
        }

        BottomSheet(
            modifier = Modifier.constrainAs(bottomSheet) {
                // Only the bottom is linked, so the sheet rests on the parent bottom and takes its
                // height from its content.
                bottom.linkTo(parent.bottom)
            }
        ) {
            ScreenBottomSheetContent(diiaClick, showDocumentsBtn, documentClick)
        }
    }

    // The first constraint set is stored as both start and end; later ones go through the channel
    SideEffect {
        // Cloning keeps the stored or sent set independent of later changes that reset and rebuild
        // the scope's container.
        val currentContainer = scope.containerObject.clone()

        val constraintSet = RawConstraintSet(currentContainer)

        if (start.value != null && end.value != null) {
            // trySend is used because a SideEffect block cannot suspend.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // End refers to the same set object as start.
            end.value = start.value
        }
    }
}
