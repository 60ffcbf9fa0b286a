/*
 * Hides the given modal bottom sheet, suspending the calling coroutine until hiding finishes.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
internal suspend fun hideBottomSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
