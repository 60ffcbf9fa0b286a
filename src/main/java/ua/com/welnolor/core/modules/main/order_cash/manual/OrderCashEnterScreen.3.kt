package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CurrencyListDialogOrderCash
import ua.com.welnolor.core.modules.main.order_cash.manual.view.InfoErrorCurrencyOrderCash
import ua.com.welnolor.core.modules.main.order_cash.manual.view.SimpleListDialogOrderCash

// Bottom sheet content for the order cash enter screen: the shown list depends
// on which field the sheet was opened for.

@Composable
fun ColumnScope.OrderCashEnterSheetContent(
    statusInSheet: State<Int?>,
    calendarMonth: MutableState<String>,
    scopeSheetState: ModalBottomSheetState,
    isSheetShown: Ref.BooleanRef,
    bottomSheetLauncherList: State<List<Any>>,
    selectedDateFun: (Calendar) -> Unit,
    scopeSheet: CoroutineScope,
    selectedBranchFun: (Any?) -> Unit,
    selectedCurrencyFun: (String) -> Unit,
    selectedRegionFun: (Int) -> Unit,
) {

    // Keyed on the status value, so this reruns only when it changes. Null, zero and negative
    // statuses never open the sheet, and an already visible sheet is not shown again.
    LaunchedEffect(statusInSheet.value) {
        statusInSheet.value?.let { status ->
            if (status > 0 && scopeSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                // The flag is set before show() suspends, so the caller sees it as true while the
                // sheet is still animating in. It is a Ref, so writing it does not trigger
                // recomposition.
                isSheetShown.element = true
                scopeSheetState.show()
            }
        }
    }

    // An empty key renders no content at all; any other unmatched key leaves the Box empty.
    if (calendarMonth.value.isNotEmpty())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._18sdp)),
            contentAlignment = Alignment.TopStart
        ) {

            when (calendarMonth.value) {

                "DATE_FIELD" -> {
                    // remember keeps the same lambda across recompositions until one of its keys
                    // changes. The picked date is passed on before the sheet starts hiding.
                    MonthAndDays(
                        bottomSheetLauncherList.value,
                        remember(selectedDateFun, scopeSheet, scopeSheetState) {
                            {
                                selectedDateFun(it)
                                scopeSheet.launch {
                                    scopeSheetState.hide()
                                }
                            }
                        }
                    )
                }

                "BRANCH_FIELD" -> {
                    BranchesList(
                        bottomSheetLauncherList.value,
                        remember(scopeSheet, scopeSheetState, selectedBranchFun) {
                            {
                                // hide() only starts in a coroutine here, so selectedBranchFun
                                // runs while the sheet is still closing. Only the first entry of
                                // it.list is passed on.
                                scopeSheet.launch {
                                    scopeSheetState.hide()
                                }
                                selectedBranchFun(it.list.first())
                            }
                        },
                        scopeSheet,
                        scopeSheetState,
                        remember(selectedCurrencyFun) {
                            { selectedCurrencyFun(it) }
                        },
                        remember(selectedRegionFun, scopeSheet, scopeSheetState) {
                            {
                                // The selected region is reported first, then the sheet is closed.
                                selectedRegionFun(it)
                                scopeSheet.launch {
                                    scopeSheetState.hide()
                                }
                            }
                        }
                    )
                }

                "AREA_FIELD" -> {
                    SimpleListDialogOrderCash(
                        R.string.order_cash_region,
                        bottomSheetLauncherList.value,
                        scopeSheet,
                        scopeSheetState,
                        selectedRegionFun
                    )
                }

                "CURRENCY_FIELD" -> {
                    CurrencyListDialogOrderCash(
                        R.string.references_currency,
                        bottomSheetLauncherList.value,
                        scopeSheet,
                        scopeSheetState,
                        selectedRegionFun
                    )
                }

                "INFO_ERROR" -> {
                    InfoErrorCurrencyOrderCash(R.string.order_cash_limits)
                }

                "CITY_FIELD" -> {
                    SimpleListDialogOrderCash(
                        R.string.order_cash_city,
                        bottomSheetLauncherList.value,
                        scopeSheet,
                        scopeSheetState,
                        selectedRegionFun
                    )
                }

            }
        }
}

// Read and write helpers for a float state.
fun MutableState<Float>.valueOf(): Float = value
/**
 * This assigns the state value directly, so readers of this state recompose as with any other
 * write.
 */
fun MutableState<Float>.setValue(nominal: Float) {
    value = nominal
}
