/*
 * Click action for a sheet list item that hands the item to onClickItemDialog and then dismisses
 * the sheet.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemSelectAndCloseAction(
    private val onClickItemDialog: (String?) -> Unit,
    private val item: String?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        onClickItemDialog(item)
        // hide suspends, so it runs in a coroutine on scope, after the synchronous callback has
        // returned.
        scope.launch { sheetState.hide() }
    }

}
