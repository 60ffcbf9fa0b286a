/*
 * Draws the acquiring payment-details screen in a ConstraintLayout scope: a toolbar that fades in
 * on scroll, a scrolling column of payment rows, and a bottom sheet holding a green continue
 * button. Each call marks contentTracker and compositionSource, resets the scope, creates three
 * refs and constrains one child to each. The row drawn for each item depends on its type. The
 * three payment row kinds share updateBackState, coroutineScope, paymentModel and sheetState
 * through their click handlers. The sheet gets the same items list and nextClick. After each
 * composition a SideEffect hands scope, start, end and channel to SideEffectLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.example.domain.business.acquiring.model.AcquiringEditablePaymentModel
import com.example.domain.business.acquiring.model.AcquiringPaymentModel
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.business.acquiring.model.PaymentAccountModel
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@OptIn(ExperimentalMaterialApi::class)
class AcquiringPaymentsDetailsConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<Any>,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val backClick: () -> Unit,
    val btnEnable: Boolean,
    val items: List<Any>,
    val updateBackState: (String) -> Unit,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val onChecked: (Boolean, Any) -> Unit,
    val plusClick: (Any) -> Unit,
    val minusClick: (Any) -> Unit,
    val getHardwareVariants: () -> Unit,
    val getAccounts: () -> Unit,
    val paymentModel: MutableState<Any?>,
    val nextClick: (Any?) -> Unit
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The source is set to Content only while it is still Unknown, so a source already
        // recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset comes before createRefs, so the refs are created afresh on every pass.
        scope.reset()
        // The order of the refs is toolBar, conScroll, sheet, matching the three children
        // constrained below.
        val (toolBar, conScroll, sheet) = scope.createRefs()
        // The state object lives across recompositions, but its value is overwritten on every
        // pass, so 0f only holds until the first assignment.
        val alpha = remember { mutableStateOf(0f) }
        val scrollState = rememberScrollState()
        // Toolbar becomes opaque as soon as the content is scrolled
        alpha.value = if (scrollState.value > 0) 1f else 0f
        AcquiringPaymentsToolbar(
            alpha = alpha.value,
            modifier = with(scope) { Modifier.constrainAs(toolBar, ToolbarConstraintLambda) },
            backClick = backClick
        )
        // Because dim is a remember key below, a change to this dimension rebuilds the scroll
        // constraint lambda.
        val dim = dimensionResource(id = R.dimen._minus22sdp)
        Column(
            modifier = with(scope) {
                // verticalScroll comes before constrainAs, and the horizontal padding is added
                // after the scope block closes.
                Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(conScroll, remember(toolBar, sheet, dim) { ScrollConstraintLambda(toolBar, sheet, dim) })
            }.padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.acquiring_merchant_point_payments) + ":",
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen._12sdp),
                        bottom = dimensionResource(id = R.dimen._8sdp)
                    )
                    .align(Alignment.CenterHorizontally),
                style = TextBody.medium()
            )
            // Items are drawn in list order. An item that matches none of the four types below
            // draws nothing.
            for (item in items) {
                when (item) {
                    is AcquiringPaymentModel -> {
                        // A plain payment row gets onChecked but no plus or minus handlers.
                        AcquiringPaymentItem(
                            model = item,
                            onPaymentClick = remember(updateBackState, coroutineScope, sheetState) {
                                PaymentItemLambda(updateBackState, coroutineScope, paymentModel, sheetState)
                            },
                            onChecked = onChecked
                        )
                    }
                    is AcquiringEditablePaymentModel -> {
                        // An editable row also takes plusClick and minusClick, passed through
                        // unchanged.
                        AcquiringEditablePaymentItem(
                            model = item,
                            onPaymentClick = remember(updateBackState, coroutineScope, sheetState) {
                                EditablePaymentItemLambda(updateBackState, coroutineScope, paymentModel, sheetState)
                            },
                            onChecked = onChecked,
                            plusClick = plusClick,
                            minusClick = minusClick
                        )
                    }
                    is AcquiringSelectEditablePaymentModel -> {
                        // A selectable row also gets getHardwareVariants along with the plus and
                        // minus handlers.
                        AcquiringSelectablePaymentItem(
                            model = item,
                            onPaymentClick = remember(updateBackState, coroutineScope, sheetState) {
                                SelectablePaymentItemLambda(updateBackState, coroutineScope, paymentModel, sheetState)
                            },
                            getHardwareVariants = getHardwareVariants,
                            onChecked = onChecked,
                            plusClick = plusClick,
                            minusClick = minusClick
                        )
                    }
                    is PaymentAccountModel -> {
                        // An account row gets only acc, title and getAccounts. No sheet or
                        // paymentModel handler is passed to it.
                        AcquiringPaymentsAccount(
                            item.acc,
                            item.title,
                            getAccounts
                        )
                    }
                }
            }
        }
        // The shared green button's enabled state is updated in place
        val enabled = ButtonViewConfigurator.GREEN_BUTTON.isEnabled
        // The copy below is given this same state object, so the button inside the sheet reads
        // btnEnable.
        enabled.value = btnEnable
        // The title is remembered once and never changed here.
        val btnTitle = remember { mutableIntStateOf(R.string.acquiring_questionnaire_btn) }
        // The copy replaces only isEnabled and title. All other fields come from GREEN_BUTTON.
        val btnCont = ButtonViewConfigurator.GREEN_BUTTON.copy(
            isEnabled = enabled,
            title = btnTitle
        )
        // The sheet content gets the full items list, not only the entries drawn as rows.
        BottomSheet(
            modifier = with(scope) { Modifier.constrainAs(sheet, SheetClosedLambda) },
            sheetContent = {
                AcquiringPaymentsDetailsSheetContent(
                    buttonViewTransferObject = btnCont,
                    nextClick = nextClick,
                    items = items
                )
            }
        )
        // SideEffect runs after every successful composition. Its lambda is rebuilt only when
        // scope or channel change, even though start and end are also passed in.
        SideEffect(remember(scope, channel) { SideEffectLambda(scope, start, end, channel) })
    }
}
