/*
 * Renders one row of a mixed list by index: strings become date rows and cash order models become
 * clickable order rows.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.domain.order_cash.models.CashOrderInfoModel

private class ArchivePayItemContent(
    private val items: List<Any>,
    private val onItemClick: (CashOrderInfoModel) -> Unit
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Items of any other type render nothing, and an index outside the list throws.
        when (val item = items[index]) {
            is String -> CashOrderDateItem(item)
            is CashOrderInfoModel -> {
                // Keyed on both callback and item, so the same click object survives
                // recompositions until either changes.
                val onClick = remember(onItemClick, item) {
                    CashOrderInfoClick(onItemClick, item)
                }
                CashOrderInfoItem(
                    item,
                    onClick
                )
            }
        }
    }

}
