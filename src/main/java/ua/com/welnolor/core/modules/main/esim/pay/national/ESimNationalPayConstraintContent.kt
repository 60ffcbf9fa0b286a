/*
 * Supplies the composable content for a constraint-based layout of the national eSIM payment
 * screen: a toolbar pinned to the top, a vertically scrolling column of header, package and card
 * sections, and a button. Each composition resets the shared scope, recreates its references and
 * attaches constraints again, so the scope reflects the current pass. The scroll position drives
 * the toolbar shadow. After the pass is applied, a side effect copies the scope's constraints into
 * a RawConstraintSet. The first copy seeds both the start and end states, and later copies are
 * sent to the channel.
 */
package ua.com.welnolor.core.modules.main.esim.pay.national

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayCardState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayNumberState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayOperatorPackageState

internal class ESimNationalPayConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,

    private val headerState: State<ESimNationalNumberPayNumberState>,
    private val buttonState: State<ESimNationalNumberPayButtonState>,
    private val packageState: State<ESimNationalNumberPayOperatorPackageState>,
    private val cardState: State<ESimNationalNumberPayCardState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a source that is already set is kept as
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes every recomposition rebuild the three references and
        // their constraints from scratch instead of adding to the previous pass.
        scope.reset()
        val (toolBar, content, button) = scope.createRefs()
        val contentScrollState = remember { mutableStateOf(0f) }
        val scrollState = rememberScrollState(0)
        // The shadow is all or nothing: a scroll offset of 0 gives alpha 0f, and any positive
        // offset, such as 12 px, gives 1f.
        contentScrollState.value = if (scrollState.value > 0) 1f else 0f
        ShadowToolBar(
            modifier = scope.constrainAs(
                modifier = Modifier,
                ref = toolBar,
                constrainBlock = remember { ESimNationalPayToolBarConstraint },
            ),
            title = stringResource(id = R.string.e_sim_pay_national_title),
            shadowAlpha = contentScrollState.value,
            onBackPressed = headerState.value.backClick
        )
        // This value is a key of the content constraint below, so a change in the resolved
        // dimension rebuilds that constraint block.
        val barrier = dimensionResource(id = R.dimen._minus22sdp)
        Column(
            modifier = scope.constrainAs(
                modifier = Modifier
                    .verticalScroll(scrollState),
                ref = content,
                constrainBlock = remember(toolBar, button, barrier) {
                    {
                        top.linkTo(toolBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Both dimensions fill the space between the toolbar bottom and the button
                        // top, which gives verticalScroll a bounded viewport; content taller than
                        // that gap scrolls.
                        bottom.linkTo(button.top, margin = barrier)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                },
            )
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The ripple configuration reaches only the scrolling sections; the toolbar and the
            // button are outside this provider.
            CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))
                Header(
                    state = headerState.value,
                )
                OperatorPackage(
                    state = packageState.value,
                )
                ESimPayCardContainer(
                    state = cardState.value
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._32sdp)))
            }
        }
        Button(
            state = buttonState.value,
            modifier = scope.constrainAs(Modifier, button, remember { ESimNationalPayButtonConstraint })
        )

        // Initializes start/end on the first pass, afterwards sends each new constraint set
        val onLayout: () -> Unit = remember(scope, channel) {
            {
                // Cloning gives a snapshot that later writes to the scope's container cannot
                // change.
                val raw = RawConstraintSet(scope.containerObject.clone())
                if (start.value != null && end.value != null) {
                    // trySend does not suspend and its result is ignored, so a snapshot that the
                    // channel refuses is dropped.
                    channel.trySend(raw)
                } else {
                    start.value = raw
                    // End refers to the same set as start, so after the first pass there is no
                    // difference between them.
                    end.value = start.value
                }
            }
        }
        // SideEffect runs after the composition is applied, so the snapshot holds the constraints
        // from this pass.
        SideEffect(onLayout)
    }
}
