/*
 * Builds a click handler for one city row that reports the city first, then launches a coroutine
 * to hide the bottom sheet.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.material.ModalBottomSheetState
import com.example.domain.insurance.model.OsagoCity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun cityItemClick(
    onClickItemDialog: (OsagoCity) -> Unit,
    item: OsagoCity,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
): () -> Unit {
    return {
        onClickItemDialog(item)
        scope.launch { hideSheet(sheetState) }
    }
}
