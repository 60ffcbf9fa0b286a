/*
 * Builds the body of an archived cash order screen inside a ConstraintLayout scope and reports its
 * constraints for animation. Each composition marks the shared tracker and resets the scope. It
 * then places a toolbar whose shadow shows once the column is scrolled, and a scrollable column
 * with the order card and, for NEW or CLOSED orders, a grid of action buttons. After composition,
 * a snapshot of the scope's constraints goes into start and end on the first pass, and later
 * snapshots go through the channel.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.OrderCashEnum
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar

/**
 * Implements a composable lambda so an instance can be passed wherever content is expected; the
 * state holders, scope and channel are supplied by the caller and shared with whatever consumes
 * the constraint sets.
 */
internal class ArchiveDetailEnterConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onBackClick: () -> Unit,
    private val info: CashOrderInfoModel?,
    private val onClickIconMap: () -> Unit,
    private val buttons: List<ArchiveDetailButtonType>,
    private val onClickDeleteOrder:(ArchiveDetailButtonType) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a source that is already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clearing the scope first means createRefs and constrainAs rebuild every reference
            // and constraint on each pass.
            reset()
            val (refToolbar, refContent) = createRefs()
            val alpha = remember { mutableStateOf(0f) }
            val scrollState = rememberScrollState()
            // The shadow alpha is all or nothing: a scroll offset of 1 px or more gives 1f, and an
            // offset of 0 gives 0f.
            alpha.value = if (scrollState.value > 0) 1f else 0f
            ShadowToolBar(
                title = "",
                alpha = alpha.value,
                modifier = Modifier.constrainAs(refToolbar) {
                    top.linkTo(parent.top)
                },
                onBackClick = onBackClick,
            ){
                ArchiveDetailEnterToolbarTitle(info)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(refContent, remember(refToolbar) { archiveDetailEnterConstraint(refToolbar) })

            ) {
                CardPreviewFlow(info, remember(onClickIconMap) { archiveDetailEnterIconMapClick(onClickIconMap) })

                //Buttons
                if (info?.status == OrderCashEnum.NEW || info?.status == OrderCashEnum.CLOSED) {
                    CustomStaggeredVerticalGrid(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen._8sdp),
                            top = dimensionResource(id = R.dimen._8sdp),
                            end = dimensionResource(id = R.dimen._12sdp),
                            bottom = 0.dp,
                        )
                    ) {
                        ArchiveDetailEnterButtons(buttons, info, onClickDeleteOrder)
                    }
                }
            }

            SideEffect {
                val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                // On the first pass neither set exists, so start and end get the same snapshot and
                // there is nothing to animate between; after that, new snapshots go to the channel
                // and the state is not overwritten.
                if (start.value == null || end.value == null) {
                    start.value = rawConstraintSet
                    end.value = start.value
                } else {
                    // trySend does not suspend, so if the channel cannot accept the snapshot it is
                    // dropped and the side effect does not block.
                    channel.trySend(rawConstraintSet)
                }
            }
        }
    }
}
