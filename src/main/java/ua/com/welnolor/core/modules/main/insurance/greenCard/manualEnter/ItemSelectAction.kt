/*
 * Click action for a sheet list item that reports the item to onClickItemDialog, then closes the
 * sheet.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemSelectAction(
    private val onClickItemDialog: (String?) -> Unit,
    private val item: String?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        onClickItemDialog(item)
        // hide suspends, so it runs in a coroutine launched on scope after the callback has
        // already run synchronously.
        scope.launch { sheetState.hide() }
    }

}
