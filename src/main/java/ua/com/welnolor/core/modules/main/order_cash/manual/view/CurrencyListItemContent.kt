/*
 * Draws one row of a lazy list shown in a modal bottom sheet. The entry at the given index is
 * drawn only when it is a String, and tapping it reports the index and then hides the sheet.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CurrencyListItemContent(
    private val items: List<Any?>,
    private val onClickItemDialog: (item: Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    fun Content(itemScope: LazyItemScope, index: Int) {
        // Entries of any other type, null included, draw nothing.
        when (val item = items[index]) {
            is String -> {
                // Keyed on the index and its collaborators, so recomposition keeps the same click
                // lambda until one of them changes.
                val onClick: () -> Unit = remember(index, scope, sheetState, onClickItemDialog) {
                    {
                        onClickItemDialog(index)
                        // Hiding suspends, so it is launched in the given scope, after the index
                        // callback has run synchronously.
                        scope.launch { sheetState.hide() }
                    }
                }
                ItemDialogCurrencyOrderCash(
                    item = item,
                    onClick = onClick
                )
            }

        }
    }
}
