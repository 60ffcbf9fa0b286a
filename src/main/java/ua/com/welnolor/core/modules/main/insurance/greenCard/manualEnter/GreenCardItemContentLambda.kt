/*
 * Renders one row of a lazy dropdown list for the given index. It picks the row composable by the
 * dropdown field type and gives it a remembered click handler built from the callback, the item,
 * the coroutine scope and the bottom sheet state.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.SimpleItemDialog

class GreenCardItemContentLambda(
    private val items: List<String>,
    private val type: OsagoDropDownFields?,
    private val onClickItemDialog: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // items[index] throws if the list reports more rows than items holds.
        val item = items[index]
        // BRAND and MODEL use SimpleItemDialog; every other type, including a null type, falls
        // through to ItemDialog.
        when (type) {
            OsagoDropDownFields.BRAND,
            OsagoDropDownFields.MODEL ->
                SimpleItemDialog(
                    text = item,
                    onClick = remember(onClickItemDialog, item, coroutineScope, sheetState) {
                        // Keyed on all four inputs, the handler is rebuilt only when one of them
                        // changes, not on every recomposition.
                        GreenCardSimpleItemClick(
                            onClickItemDialog = onClickItemDialog,
                            item = item,
                            coroutineScope = coroutineScope,
                            sheetState = sheetState
                        )
                    }
                )

            else -> ItemDialog(
                text = item,
                onClick = remember(onClickItemDialog, item, coroutineScope, sheetState) {
                    GreenCardItemClick(
                        onClickItemDialog = onClickItemDialog,
                        item = item,
                        coroutineScope = coroutineScope,
                        sheetState = sheetState
                    )
                }
            )
        }
    }
}
