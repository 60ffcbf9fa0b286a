/*
 * Builds the constraint-layout content of an accountant details screen: a toolbar, a scrollable
 * column holding a bordered card and a staggered grid of buttons, and a bottom column with an
 * optional continue button. Each call to invoke marks the shared tracker, moves the composition
 * source out of Unknown, rebuilds the three references in the scope and lays out the three regions
 * against them. The selected role and the bottom-button flag are shared by the card, the grid and
 * the continue button. After every composition a snapshot of the scope's constraints is either
 * stored as the start and end sets or sent through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.StatusAccountant
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Suppress("FunctionName")
class AccountantDetailsCardLegalContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val roles: List<LegalPerson>,
    private val accountant: AccountantDetails,
    private val onBackClick: () -> Unit,
    private val statusAccountant: StatusAccountant,
    private val buttons: List<ContentButton>,
    private val onButtonClick: (ContentButton?, LegalPerson?) -> Unit
) {
    /**
     * Constraint layout content of the legal accountant card details screen:
     * toolbar, scrollable card with buttons and the bottom continue button.
     */
    @Composable
    operator fun invoke() {
        // Writes the shared tracker on every composition of this content.
        contentTracker.value = Unit

        // Only an Unknown source is switched to Content; any other value stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before the references are created again, so each composition lays out
        // against a fresh set of three refs.
        scope.reset()
        val (toolbar,content,bottom) = scope.createRefs()
        val showBottomBtn = rememberSaveable { mutableStateOf(false) }
        // Starts at the first role, or null when roles is empty; it is kept across recreation by
        // rememberSaveable.
        var selectedRole by rememberSaveable { mutableStateOf(roles.firstOrNull(),) }
        val shadowAlpha= remember { mutableStateOf(0f) }

        val listState = rememberScrollState()
        // The shadow is all or nothing: a scroll offset of 0 gives alpha 0, and any positive
        // offset, such as 12, gives 1.
        shadowAlpha.value = if (listState.value > 0) 1f else 0f

        ShadowToolBar(
            modifier = scope.constrainAs(
                Modifier, toolbar, ToolBarConstraints
            ), shadow = shadowAlpha.value,
            title = "",
            onBackClick = onBackClick,
        ) {
            // The toolbar title is empty, so only ToolBarContent describes the accountant and
            // status.
            ToolBarContent(accountant,statusAccountant,)
        }

        // The content constraints take the toolbar and bottom refs, a negative dimension and the
        // bottom-button state.
        Column(
            modifier = scope.constrainAs(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(listState), content, ContentConstraints(
                    toolbar,
                    bottom,
                    dimensionResource(R.dimen._minus22sdp),
                    showBottomBtn
                )
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._16sdp)),
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                border = BorderStroke(
                    width = dimensionResource(R.dimen._1sdp),
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                ),
                elevation = 0.dp
            ) {
                // The card receives the bottom-button state object itself, but only the current
                // value of selectedRole.
                CardContent( statusAccountant, roles, selectedRole, showBottomBtn,accountant,)
            }
            CustomStaggeredVerticalGrid(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen._12sdp),
                    top = 0.dp,
                    end = dimensionResource(R.dimen._12sdp),
                    bottom = 0.dp
                ),

                ) {
                // A grid button click is forwarded together with the role selected at that moment.
                ButtonsContent( buttons, selectedRole,) {
                onButtonClick(it, selectedRole)
                }
            }


        }

        Column(
            modifier = scope.constrainAs(Modifier, bottom, BottomConstraints),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (showBottomBtn.value) {
                // Passing null as the button tells onButtonClick that the continue button was
                // pressed, not a grid button.
                BottomButton (
                    title = stringResource(R.string.trusted_persons_card_legal_btn_continue),
                    onClick = {
                        onButtonClick(null, selectedRole)
                    }, buttonTextShadow = true)

            }


        }

        // The first composition stores the constraint set as both start and end; later ones send it for animation
        SideEffect {
            // A clone is used so that resetting the scope on a later composition does not change
            // the stored or sent set.
            val set = RawConstraintSet(scope.containerObject.clone())
            // Both values are non-null only after an earlier composition has already stored the
            // first set.
            if (start.value != null && end.value != null) {
                channel.trySend(set)
            } else {
                start.value = set
                // End holds the same object as start until later sets arrive through the channel.
                end.value = start.value
            }
        }
    }
}
