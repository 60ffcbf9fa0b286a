/*
 * Suspends while the modal bottom sheet hides, so it must run in a coroutine.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheet(
    sheetState: ModalBottomSheetState
) {
    sheetState.hide()

}
