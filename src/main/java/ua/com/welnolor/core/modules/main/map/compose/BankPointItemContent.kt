/*
 * Renders the row at index and, on click, writes its bank point into the shared bottom sheet
 * state.
 */
package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.example.domain.branches.model.BankPointItem

@Composable
internal fun LazyItemScope.BankPointItemContent(
    index: Int,
    items: List<BankPointItem>,
    bottomSheetInfo: MutableState<BankPointItem?>,
) {
    val item = items[index]

    // Remembered per item, so the click lambda is rebuilt only when this row's point changes.
    val onClick: () -> Unit = remember(items[index]) {
        { bottomSheetInfo.value = item }
    }

    BankPointItem(item, onClick)
}
