/*
 * Renders one lazy-list row for an index by reading a possibly null category from items; a null
 * entry draws nothing, otherwise CategoryItem is drawn and its click passes the category to
 * onClick.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.paymentsArchive.model.ArchiveCategoryModel

private class CategoryItemsContent(
    private val items: List<ArchiveCategoryModel?>,
    private val onClick: (category: ArchiveCategoryModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        if (item != null) {
            CategoryItem(item) {
                onClick.invoke(it)
            }
        }
    }
}
