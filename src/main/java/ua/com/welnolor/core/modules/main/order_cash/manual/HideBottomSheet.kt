/*
 * Suspends until the given modal bottom sheet is hidden; the coroutine scope argument is ignored.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class HideBottomSheet(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
