/*
 * Draws one list row by looking up the string at the given index. The string is shown in an
 * ItemDialog, and its click handler is an ItemClickAction built from the callback, the item, the
 * coroutine scope and the sheet state.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.ItemDialog

@Composable
internal fun DirectionItem(
    itemScope: LazyItemScope,
    index: Int,
    items: List<String>,
    onClickItemDialog: (String) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    val item = items[index]
    // Keyed on all four inputs, so one action instance is reused across recompositions until any
    // of them changes.
    val onClickAction =
        remember(onClickItemDialog, item, coroutineScope, sheetState) {
            ItemClickAction(onClickItemDialog, item, coroutineScope, sheetState)
        }
    ItemDialog(
        item = item,
        onClickItemDialog = onClickAction
    )
}
