/*
 * Builds the cash-order screen as the content of a constraint layout: a shadowed toolbar at the
 * top, a scrollable column of amount and delivery fields, and a bottom sheet pinned to the bottom.
 * All state and callbacks come in from outside, so the class only wires them to the child
 * composables. The amount typed into the form is also copied into a local saveable state that
 * feeds the bottom sheet. Each run records the scope's helpers hash before resetting the scope. If
 * the hash differs once the children are laid out, it schedules the supplied change callback as a
 * side effect.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Ref

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashFactory
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.views.motion.ToolbarContentDescription

/**
 * Used as a composable lambda: its invoke is the layout's content. The layout owner keeps the
 * tracker, scope and callbacks, while screen state is only read here, except for the expanded
 * flag, the selected field and the icon-click flag.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val backClick: () -> Unit,
    private val onEndClick: () -> Unit,
    private val cashes: State<Cash?>,
    private val isExpanded: MutableState<Boolean>,
    private val cashesSelected: (String) -> Unit,
    private val currencyState: State<String?>,
    private val validateState: State<Boolean>,
    private val validateCash: (String) -> Unit,
    private val areaState: State<String?>,
    private val cityState: State<String?>,
    private val availableDateState: State<String?>,
    private val brancheState: State<String?>,
    private val fieldState: MutableState<String?>,
    private val clickIcon: (String?) -> Unit,
    private val isClickIcon: Ref.BooleanRef,
    private val nextClick: (ComplexCheck) -> Unit,
    private val addressState: State<String?>,
    private val availableReverseDateState: State<String?>,
    private val branchFilialState: State<Filial?>,
    private val branchesState: State<Filial?>,
) : @Composable () -> Unit {
    @Composable
    @Suppress("LongMethod")
    override fun invoke() {
        // Writes the tracker state on every composition of the content, so whatever reads that
        // state is told the content ran again.
        contentTracker.value = Unit
        // Captured before the reset so it can be compared with the hash produced by this run.
        val helpersHashCode = scope.helpersHashCode
        // Helpers are registered anew on every composition of the content
        scope.reset()
        with(scope) {
            // Three references: the toolbar, the scrolling column and the bottom sheet, used below
            // to link their edges.
            val (toolbar, scrollableColumn, bottomSheet) = createRefs()

            var scrollValue by remember { mutableStateOf(0.0f) }
            val scrollableState = rememberScrollState()

            // The elevation only switches between 0 and 1. A scroll offset of 120 gives 1f and a
            // shadow under the toolbar, while an offset of 0 gives 0f and no shadow.
            scrollValue = if (scrollableState.value > 0) 1f else 0f

            //состояние заполнения бумаги
            val statePaper = rememberSaveable { mutableStateOf("") }

            ShadowToolBar(
                modifier = Modifier.constrainAs(toolbar) { top.linkTo(parent.top) },
                title = stringResource(id = R.string.btn_order_cash_title),
                elevation = scrollValue,
                onBackClick = backClick,
                imageEnd = R.drawable.ic_archive_grey,
                onEndClick = onEndClick,
                contentDescription = ToolbarContentDescription(
                    end = stringResource(id = R.string.talk_back_archive),
                ),
                helpText = {
                    ToolbarCashes(
                        cashes = cashes.value,
                        isExpanded = isExpanded,
                        onItemClicked = cashesSelected
                    )
                }
            )

            Column(
                modifier = Modifier
                    .verticalScroll(scrollableState)
                    .constrainAs(scrollableColumn) {
                        // The column is stretched between the toolbar's bottom and the sheet's
                        // top. Fill-to-constraints gives the vertical scroll a bounded height, so
                        // the fields scroll instead of growing under the sheet.
                        top.linkTo(toolbar.bottom)
                        bottom.linkTo(bottomSheet.top)
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Read here so the area-field click below can clear focus before a field is
                // chosen.
                val focusManager = LocalFocusManager.current
                // With no selected currency, it falls back to the USD flag's currency. Each amount
                // is stored in the local state before validation, so the bottom sheet sees the
                // same text that was validated.
                CashFields(
                    currencyList = cashes,
                    currency = currencyState.value
                        ?: OrderCashFactory.getCurrencyFlag("USD").currency,
                    validCashAmount = validateState,
                    onValidCashAmount = { amount ->
                        statePaper.value = amount
                        validateCash(amount)
                    },
                    onCurrencyClick = {
                        isClickIcon.element = true
                        clickIcon(fieldState.value)
                    },
                )

                // A field click first records the field and raises the icon-click flag, then calls
                // the callback. A later currency click passes this last recorded field again.
                PlaceAreaFields(
                    validAreaPlaceFields = validateState,
                    area = areaState,
                    city = cityState,
                    deliveryTime = availableDateState,
                    branchFilialDelivery = brancheState,
                    onAreaFieldsClick = { field ->
                        focusManager.clearFocus()
                        fieldState.value = field
                        isClickIcon.element = true
                        clickIcon(field)
                    }
                )

            }

            // Anchored to the parent's bottom. Its top edge is the lower bound of the scrolling
            // column.
            BottomSheet(
                modifier = Modifier.constrainAs(bottomSheet) { bottom.linkTo(parent.bottom) },
            ) {
                // Receives the local amount state, not the validated value, along with the shared
                // delivery and currency states.
                BottomSheetContent(
                    availableDateState = availableDateState,
                    valid = validateState,
                    amountCash = statePaper,
                    onClick = nextClick,
                    selectedCurrency = currencyState,
                    areaState = areaState,
                    cityState = cityState,
                    addressState = addressState,
                    branchFilial = brancheState,
                    availableReverseDateState = availableReverseDateState,
                    branchFilialState = branchFilialState,
                    branchesState = branchesState
                )
            }

        }

        // Runs the callback after the composition is applied, and only when this run registered a
        // different set of helpers.
        if (scope.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged)
    }
}
