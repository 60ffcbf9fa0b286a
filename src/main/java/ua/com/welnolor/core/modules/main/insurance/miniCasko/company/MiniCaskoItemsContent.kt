/*
 * Renders one list entry by casting the item at an index to ProgramMiniCaskoModel and handing it,
 * with the click callback, to ProgramMiniCaskoItem.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.ProgramMiniCaskoModel

class MiniCaskoItemsContent(
    private val items: List<Any?>,
    private val onItemClick: (ProgramMiniCaskoModel) -> Unit
) {
    /**
     * Every item must be a ProgramMiniCaskoModel, because any other value, including null, makes
     * the cast throw.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        ProgramMiniCaskoItem(
            items[index] as ProgramMiniCaskoModel,
            onItemClick
        )
    }
}
