/*
 * Click handler for one list entry: it first stores its index in the shared selectedItemIndex
 * state, then passes its item to onclickItem.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState

private class ListLimitItemClick(
    private val index: Int,
    private val onclickItem: (String) -> Unit,
    private val item: String,
    private val selectedItemIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selectedItemIndex.value = index
        onclickItem(item)
    }
}
