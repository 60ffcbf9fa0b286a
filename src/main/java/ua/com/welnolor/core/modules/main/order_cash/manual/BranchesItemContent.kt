/*
 * Renders one row of a lazy list. A row whose item is a BankPointItem becomes ItemBankPointBank,
 * and any other item renders nothing. Tapping the row reports its index to onClickItemDialog, then
 * hides the bottom sheet in a coroutine on scope.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.branches.model.BankPointItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BranchesItemContent(
    private val items: List<Any?>,
    private val onClickItemDialog: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        if (item is BankPointItem) {
            // remember is keyed on all four inputs, so the click lambda is rebuilt only when one
            // of them changes.
            val onClick = remember(onClickItemDialog, index,scope,sheetState) { { onClickItemDialog(index); scope.launch { sheetState.hide() } } }
            ItemBankPointBank(item, onClick)
        }
    }
}
