/*
 * Handles a tap on a bottom-sheet list item by passing the item string to the dialog callback
 * first. It then starts hiding the sheet in the given scope.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class ItemClickAction(
    private val onClickItemDialog: (String) -> Unit,
    private val item: String,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
): () -> Unit {
    override fun invoke() {
        onClickItemDialog(item)
        // launch returns at once, so invoke does not wait for the sheet to finish closing.
        scope.launch { sheetState.hide() }
    }
}
