/*
 * Builds a cash-order entry screen: a toolbar pinned to the top, a scrollable form in the middle
 * and a bottom sheet at the bottom, all placed by one ConstraintLayout. Form input flows out
 * through the caller's callbacks, while the caller's states flow back in to both the form and the
 * sheet. Two values are kept locally and shared between the parts: the scroll position, which
 * drives the toolbar shadow, and the last validated amount, which the sheet shows. The form's two
 * icon callbacks also write to the caller's isClickIcon flag and fieldState, so the caller can
 * tell which kind of field raised the last icon click.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Ref
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashFactory
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.views.motion.ToolbarContentDescription

@Composable
fun OrderCashEnterContent(
    cashes: State<List<CashUI>>,
    currencyState: State<String?>,
    validateState: State<ValidateUI?>,
    isClickIcon: Ref.BooleanRef,
    validateCash: (CashUI) -> Unit,
    availableDateState: State<Boolean?>,
    brancheState: State<OBMAIN_GetPlace>,
    isExpanded: MutableState<Boolean>,
    areaState: State<List<OBMAIN_GetArea>>,
    cityState: State<List<OBMAIN_GetPlace>>,
    branchFilialState: State<OBMAIN_GetPlace>,
    branchesState: State<List<OBMAIN_GetPlace>>,
    addressState: State<OBMAIN_GetPlace>,
    availableReverseDateState: State<Boolean?>,
    nextClick: (String) -> Unit,
    fieldState: MutableState<PlaceUIWrapper>,
    cashesSelected: (CashUI) -> Unit,
    onEndClick: () -> Unit,
    clickIcon: (PlaceUIWrapper) -> Unit,
    backClick: () -> Unit
) {
    ConstraintLayout {
        // Three references are created, one for each child: the toolbar, the scrollable body and
        // the bottom sheet.
        val (toolbarRef,
            bodyLayoutRef,
            bottomSheetRef) = createRefs()

        // This value is reassigned from scrollState on every recomposition, so it only ever holds
        // 0f or 1f; scrolling by even one pixel gives full alpha, with no gradual fade.
        var offsetFading by remember { mutableStateOf(0f) }
        // The same scroll state drives the Column's verticalScroll and the shadow check below, so
        // the toolbar reacts to the body's own scrolling.
        val scrollState = rememberScrollState()

        // the toolbar shadow is shown once the content has been scrolled
        offsetFading = if (scrollState.value > 0) 1f else 0f

        // The amount starts at 0f and changes only when a cash field is validated;
        // rememberSaveable keeps it across activity recreation.
        val currencyAmountState = rememberSaveable {
            mutableFloatStateOf(0f)
        }

        ShadowToolBar(
            Modifier
                .constrainAs(toolbarRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            title = stringResource(R.string.btn_order_cash_title),
            alpha = offsetFading,
            backClick = backClick,
            endClickIcon = R.drawable.ic_archive_grey,
            endClick = { onEndClick() },
            endContentDescription = ToolbarContentDescription(
                endContentDescriptionString = stringResource(R.string.talk_back_archive)
            )
        ) {
            // The selector receives the caller's isExpanded MutableState, so its open or closed
            // state is owned outside this screen.
            CurrencySelector(
                cashes = cashes,
                isExpanded = isExpanded,
                onSelected = cashesSelected
            )
        }

        // Its top links to the toolbar's bottom and its bottom to the sheet's top, and both
        // dimensions fill those constraints, so the form scrolls inside whatever space is left
        // between them.
        Column(
            modifier = Modifier
                .verticalScroll(state = scrollState)
                .constrainAs(bodyLayoutRef) {
                    top.linkTo(toolbarRef.bottom)
                    bottom.linkTo(bottomSheetRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            val focusManager = LocalFocusManager.current

            // When currencyState is null, the currency of the USD flag from OrderCashFactory is
            // used; the sheet below applies the same fallback.
            CashFields(
                cashes,
                currencyState.value ?: OrderCashFactory.getCurrencyFlag("USD").currency,
                validateState,
                { cash ->
                    validateCash(cash)
                    // Writing the amount here, after validateCash, makes the sheet recompose with
                    // the newest source_amount.
                    currencyAmountState.floatValue = cash.source_amount.toFloat()
                },
                {
                    // This passes the place wrapper stored by the last place-field click, not a
                    // new one, and then marks the click as coming from a cash field.
                    clickIcon(fieldState.value)
                    isClickIcon.element = true
                }
            )
            PlaceAreaFields(
                validateState,
                areaState,
                cityState,
                availableDateState,
                brancheState,
                {
                    // Focus is cleared first, then fieldState is stored before clickIcon runs, so
                    // a later cash-field icon click can reuse this wrapper.
                    focusManager.clearFocus()
                    fieldState.value = it
                    clickIcon(it)
                    isClickIcon.element = false
                }
            )
        }

        BottomSheet(
            modifier = Modifier.constrainAs(bottomSheetRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                // With preferredWrapContent the sheet takes its content's height, so a taller
                // sheet pushes the form's bottom edge up and leaves it less room.
                height = Dimension.preferredWrapContent
            }
        ) {
            // The sheet reads currencyAmountState.floatValue while it is composed, so each
            // validated amount shows up in the sheet's title.
            OrderCashEnterSheet(
                availableDateState = availableDateState,
                validateState = validateState,
                orderCashTitle = currencyAmountState.floatValue,
                nextClick = nextClick,
                currencyState = currencyState.value ?: OrderCashFactory.getCurrencyFlag("USD").currency,
                areaState = areaState,
                cityState = cityState,
                addressState = addressState,
                brancheState = brancheState,
                availableReverseDateState = availableReverseDateState,
                branchFilialState = branchFilialState,
                branchesState = branchesState
            )
        }
    }
}
