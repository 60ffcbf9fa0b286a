/*
 * Handles a tap on an item in the sheet: it reports the item string to the callback, then hides
 * the sheet in a launched coroutine.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ItemTapAction(
    private val onClickItemDialog: (String) -> Unit,
    private val item: String,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        onClickItemDialog(item)
        scope.launch { sheetState.hide() }
    }
}
