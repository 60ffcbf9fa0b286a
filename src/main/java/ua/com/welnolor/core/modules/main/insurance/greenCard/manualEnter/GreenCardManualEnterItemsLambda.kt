/*
 * Supplies the item content for a lazy list of string options, where a shared MutableState holds
 * the selected row index, so a click both highlights the row and reports the option to the caller.
 * Each index passed in must be within items, since items[index] is read directly.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class GreenCardManualEnterItemsLambda(
    private val items: List<String>,
    private val onClickItem: (String) -> Unit,
    private val selectedItemIndexState: MutableState<Int>
) {
    // Item content of the limits list: one row per limit, highlighted when selected
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val option = items[index]
        val selected = index == (selectedItemIndexState.value)
        val clickItem = remember(index, onClickItem, option) {
            {
                // Writing the shared index makes every row reading it recompose, so the old row
                // loses its highlight; the callback then gets the option text, not its index.
                selectedItemIndexState.value = index
                onClickItem(option)
            }
        }
        ItemDialogWithChangeBackgroundColor(
            option,
            selected,
            clickItem
        )
    }
}
