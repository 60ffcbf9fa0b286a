/*
 * Builds the body of a constraint layout for the requisites screen: a scrolling column of
 * requisites placed between a toolbar at the top and a button at the bottom. Each composition
 * resets the shared scope, creates three refs and derives the toolbar's alpha and its spacer's
 * padding and height from the column's scroll position. HeaderBelowConstraints,
 * ToolbarTopConstraints and BottomButtonConstraints attach each child to its ref. After the
 * composition is applied, a SideEffect runs SepaConstraintSetAction, which either seeds the shared
 * start and end states or sends the new set on the shared channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

internal class SepaRequisitesConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onStartClick: () -> Unit,
    private val onEndClick: () -> Unit,
    private val onBottomBtnClick: () -> Unit,
    private val requisites: List<StatementInfo>
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only a source still marked Unknown is switched to Content; a value set earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition registered before the refs and constraints are
        // created again below.
        scope.reset()
        with(scope) {
            val (toolbar, content, button) = createRefs()

            val scrollState = rememberScrollState()
            val scrollAlphaState = remember { mutableStateOf(0f) }
            // The alpha is all or nothing: 0 while the column is at its top, 1 once it has
            // scrolled by any amount.
            scrollAlphaState.value = if (scrollState.value > 0) 1f else 0f

            val headerWidth = dimensionResource(id = R.dimen._48sdp)
            val headerMargin = dimensionResource(id = R.dimen._24sdp)
            // The remembered initial value is overwritten on the next line during the same
            // composition, so only the result of getSize ever reaches the spacer.
            val headerMarginState = remember { mutableStateOf(headerWidth) }
            headerMarginState.value = headerMargin.getSize(headerWidth, scrollState)

            val contentWidth = dimensionResource(id = R.dimen._16sdp)
            val contentMargin = dimensionResource(id = R.dimen._8sdp)
            val contentMarginState = remember { mutableStateOf(contentWidth) }
            contentMarginState.value = contentMargin.getSize(contentWidth, scrollState)

            val subtitleSize = TextSubtitle.getTextSize()
            val textSmall = TextSubBody.getTextSize()
            val subtitleSizeState = remember { mutableStateOf(subtitleSize) }
            // The smaller-named size is the receiver and the subtitle size is the argument, the
            // same order as the margin pairs above, where the 24sdp and 8sdp margins are receivers
            // and the 48sdp and 16sdp widths are arguments.
            subtitleSizeState.value = textSmall.getSize(subtitleSize, scrollState)

            val paddingHorizontal = dimensionResource(id = R.dimen._16sdp)
            val bottomMarginContent = dimensionResource(id = R.dimen._minus22sdp)
            // Keyed on the refs and both dimensions, so a new constraint object is built only when
            // one of them changes.
            val headerBelowConstraints =
                remember(toolbar, button, bottomMarginContent, paddingHorizontal) {
                    HeaderBelowConstraints(
                        header = toolbar,
                        bottomMarginContent = bottomMarginContent,
                        horizontalMargin = paddingHorizontal,
                        btn = button
                    )
                }

            // This column owns scrollState, so scrolling it recomposes this body and feeds new
            // values into the toolbar states above.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(
                        content,
                        headerBelowConstraints
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AccountRequisitesContent(
                    requisites,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }

            // The title is empty and the toolbar's content is a Spacer. Its vertical padding
            // applies above and below the set height, so a header margin of 24dp and a size of
            // 20dp make it 24 + 20 + 24 = 68dp tall, and the toolbar resizes as the column
            // scrolls.
            ShadowToolBar(
                modifier = Modifier.constrainAs(toolbar, ToolbarTopConstraints),
                title = "",
                scrollAlpha = scrollAlphaState.value,
                onStartBtnClick = onStartClick,
                onEndBtnClick = onEndClick,
                endBtnIcon = R.drawable.ic_service_info,
                content = {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = contentMarginState.value,
                                vertical = headerMarginState.value
                            )
                            .height(subtitleSizeState.value)
                    )
                },
            )

            val sepaSendRequisitesRequest =
                stringResource(id = R.string.sepa_account_send_requisites)
            // Constrained only at the bottom, so the button sits at the bottom of the layout and
            // the column's bottom link is measured from its top.
            BottomButton(
                Modifier.constrainAs(button, BottomButtonConstraints),
                sepaSendRequisitesRequest,
                true,
                onClicked = onBottomBtnClick,
            )
        }
        // Hands the constraint set built during this composition to the layout
        val actions = remember(scope, channel) {
            SepaConstraintSetAction(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // SideEffect runs after every applied composition. The first run seeds start and end, and
        // each recomposition after that sends a fresh set through the channel.
        SideEffect(actions)
    }
}
