/*
 * Renders one city row of a lazy list by taking the city at the index and showing its name through
 * SimpleItemDialog with a remembered click handler.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.domain.insurance.model.OsagoCity

import kotlinx.coroutines.CoroutineScope

class OsagoCityItem(
    private val items: List<OsagoCity>,
    private val onClickItemDialog: (OsagoCity) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the index falls outside items.
        val city = items[index]
        val text = city.city
        // this.scope is the class's coroutine scope, not the unused LazyItemScope parameter. The
        // handler is rebuilt only when a key changes.
        val osagoCityClick = remember(onClickItemDialog, city, this.scope, sheetState) {
            OsagoCityClick(onClickItemDialog, city, this.scope, sheetState)
        }
        SimpleItemDialog(text, osagoCityClick)
    }
}
