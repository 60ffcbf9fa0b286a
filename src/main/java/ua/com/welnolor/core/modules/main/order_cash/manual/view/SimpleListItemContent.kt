/*
 * Draws one row of a simple lazy list inside a modal bottom sheet. Only String entries appear. A
 * tap passes the row index to the callback and then closes the sheet.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SimpleListItemContent(
    private val items: List<Any?>,
    private val onClickItemDialog: (item: Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    fun Content(itemScope: LazyItemScope, index: Int) {
        // Null and other non-String entries take no branch and leave the row empty.
        when (val item = items[index]) {
            is String -> {
                // Remembered against the index, scope, sheet state and callback, so the handler is
                // rebuilt only when one of these changes.
                val onClick: () -> Unit = remember(index, scope, sheetState, onClickItemDialog) {
                    {
                        onClickItemDialog(index)
                        // The callback runs first; the suspending hide is then started in the
                        // given scope.
                        scope.launch { sheetState.hide() }
                    }
                }
                SimpleItemDialogOrderCash(
                    item = item,
                    onClick = onClick
                )
            }

        }
    }
}
