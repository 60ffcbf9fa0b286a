package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.ProgramModel

/**
 * The index must lie within items, or items[index] throws. The row itself is drawn by ProgramItem.
 */
@Composable
private fun LazyItemScope.ProgramItemContent(
    index: Int, items: List<ProgramModel>,
    onItemClick: (item: ProgramModel) -> Unit,
) {
    val item = items[index]
    ProgramItem(item, onItemClick)
}
