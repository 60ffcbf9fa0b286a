/*
 * Composes a signing screen inside a ConstraintLayout scope. It shows a toolbar with an icon
 * centred over it, a scrolling card body below the toolbar and a footer of action buttons pinned
 * to the bottom. The class receives shared states, a constraint-set channel and click callbacks
 * from its creator, and runs them as one composable call. Each pass first marks the content as
 * composed. It then resets the scope, declares fresh refs and constraints, and only after the pass
 * is applied hands a snapshot of those constraints to SendConstraintSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.info.model.OperationABusinessModel
import com.example.domain.signing_screen.ButtonModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class ScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val displayLang: String,
    private val model: OperationABusinessModel,
    private val linkClick: (String) -> Unit,
    private val btnClick: (ButtonModel) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Reassigning the tracker makes its readers recompose in the same pass as the content.
        contentTracker.value = Unit
        // Only an Unknown source is changed, so a value already set elsewhere is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.apply {
            // Clears the scope's state from the previous pass before new refs are made, so each
            // recomposition declares its constraints from scratch.
            reset()
            // Destructuring order fixes which ref is which; swapping names here silently swaps the
            // layout roles.
            val (topBar, body, header, footer) = createRefs()
            // This one size drives the toolbar actions, the header icon size and half of the
            // card's vertical padding.
            val topBarSize = dimensionResource(id = R.dimen._52sdp)
            val topBarPadding = dimensionResource(id = R.dimen._12sdp)
            Toolbar(
                modifier = Modifier.constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                title = "",
                titleRes = null,
                actions = {
                    toolbarContent(
                        displayLanguageId = displayLang,
                        model = model,
                        topBarSize = topBarSize
                    )
                }
            )

            Image(
                modifier = Modifier
                    .constrainAs(header) {
                        // Linking start/end to the parent and top/bottom to the toolbar centres
                        // the icon over the toolbar in both directions.
                        linkTo(
                            start = parent.start,
                            top = topBar.top,
                            end = parent.end,
                            bottom = topBar.bottom
                        )
                    }
                    .padding(all = topBarPadding)
                    .size(topBarSize),
                painter = painterResource(id = R.drawable.ic_master_key_signing),
                contentDescription = null
            )

            Column(
                modifier = Modifier
                    .constrainAs(body) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(topBar.bottom)
                    }
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
                        .padding(vertical = topBarSize / 2 + dimensionResource(id = R.dimen._16sdp)),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                    colors = CardDefaults.cardColors(
                        containerColor = getColorAttribute(attr = R.attr.colorOnBackground),
                    )
                ) {
                    cardContent(
                        model = model,
                        linkClick = linkClick
                    )
                }
            }

            Column(
                modifier = Modifier
                    .constrainAs(footer) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Only the bottom is tied, to the parent, so the footer grows upward as
                        // buttons are added.
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Buttons appear in list order, and each click passes the whole ButtonModel back.
                // Keys other than SUCCESS and REJECTED draw no button but still add the spacer
                // below.
                model.buttons.forEach { button ->
                    when (button.key) {
                        SigningScreenResultType.SUCCESS -> {
                            SuccessButton(text = button.name) { btnClick(button) }
                        }

                        SigningScreenResultType.REJECTED -> {
                            RejectButton(text = button.name) {
                                btnClick(button)
                            }
                        }

                        else -> {}
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
                }
                // Adds a trailing gap, so 16sdp lies below the last button, and 8sdp remains even
                // with an empty list.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            }
            // SideEffect runs only after this composition is applied, so the snapshot reflects the
            // constraints just declared rather than a pass that was discarded.
            SideEffect {
                SendConstraintSet(scope, start, end, channel)()
            }
        }
    }
}
