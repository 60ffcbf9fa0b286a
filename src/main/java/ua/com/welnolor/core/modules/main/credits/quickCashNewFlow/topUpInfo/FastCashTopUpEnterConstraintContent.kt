/*
 * Draws a screen inside a ConstraintLayout scope supplied from outside: a back-arrow header, a
 * full-width image, a scrollable card-info column and a bottom sheet. Each call marks the content
 * as composed, resets the shared scope, creates four fresh references and ties each child to one
 * of them through a constraint block. The scrollable column is constrained relative to the image
 * and the sheet references. After composition, a remembered side effect receives the scope, the
 * start and end states and the channel, while the back, next and later callbacks go to the arrow
 * and the sheet.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * Implements a composable no-argument function, so an instance can be passed wherever composable
 * content is expected; all state holders are owned and read by the caller.
 */
internal class FastCashTopUpEnterConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onLater: () -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Signals the layout that its content has been (re)composed
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content, so a value already set elsewhere is never
        // overwritten here.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references and constraints left from the previous composition, so the createRefs
        // call below starts again from the same first reference instead of adding more on every
        // recomposition.
        scope.reset()
        with(scope) {
            // The four references are taken by position; swapping any two would attach the wrong
            // constraint block to a child.
            val layoutReference1 = scope.createRefs()
            val arrowBack = layoutReference1.component1()
            val content = layoutReference1.component2()
            val cardInfo = layoutReference1.component3()
            val sheet = layoutReference1.component4()
            // Remembered so the card list keeps its scroll offset across recompositions.
            val cardInfoFlow = rememberScrollState()
            // Header row: the arrow sits at the bottom start of a 76 dp box, and its click handler
            // is remembered per onBack so the modifier stays stable.
            Column(modifier = Modifier
                .constrainAs(
                    arrowBack,
                    ArrowConstraintBlock
                )
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Box(
                        Modifier
                            .height(76.dp)
                            .fillMaxWidth(1f),
                        contentAlignment = Alignment.TopStart,
                        content = {
                            val interactionSource = remember { MutableInteractionSource() }
                            val indication = ripple(
                                bounded = false,
                                color = getColorAttribute(R.attr.color_text_fixed_master)
                            )
                            Image(
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = indication,
                                        role = Role.Image,
                                        onClick = remember(onBack) { ArrowBackAction(onBack) }
                                    )
                                    .padding(dimensionResource(id = R.dimen._12sdp))
                                    .align(Alignment.BottomStart)
                                    .size(dimensionResource(id = R.dimen._18sdp)),
                                painter = painterResource(id = R.drawable.ic_left_arrow),
                                contentDescription = null
                            )
                        })
                })
            // Static image block; its reference is also used to position the scroll column below.
            Column(modifier = Modifier
                .constrainAs(
                    content,
                    ContentConstraintBlock
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Image(
                        modifier = Modifier.fillMaxWidth(),
                        painter = painterResource(id = R.drawable.frame_20610),
                        contentDescription = null
                    )

                })
            // The scroll column's constraint block depends on the content and sheet references, so
            // it is remembered with them as keys and rebuilt only when either reference changes.
            Column(modifier = Modifier
                .verticalScroll(cardInfoFlow)
                .constrainAs(
                    cardInfo,
                    remember(content, sheet) {
                        ScrollConstraintBlock(
                            content,
                            sheet
                        )
                    }
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {


                    CardInfoFlow()
                })
            // The sheet receives only the next and later callbacks; the back action stays with the
            // header arrow.
            BottomSheet(
                modifier = Modifier.constrainAs(
                    sheet,
                    SheetConstraintBlock

                ),
                content = BottomSheetContent(
                    onNext = onNext,
                    onLater = onLater
                )
            )
        }

        // Runs after every successful composition. The effect object is rebuilt only when scope or
        // channel change; the start and end states are read through the same holders, so replacing
        // their values needs no rebuild.
        SideEffect(
            remember(scope, channel) {
                ConstraintLayoutSideEffect(
                    scope = scope, start = start, end = end, channel = channel
                )
            }
        )
    }

}
