/*
 * Brings a modal bottom sheet in line with a requested-visibility state after clearing focus. A
 * one-shot flag can force the sheet open even when the request is false.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterialApi::class)
private suspend fun syncBottomSheet(
    focusManager: FocusManager,
    showBottomSheetState: State<Boolean>,
    sheetState: ModalBottomSheetState,
    isClickIcon: Ref.BooleanRef
) {
    focusManager.clearFocus()
    // Branches are checked in order. A request with a hidden sheet shows it. No request, a hidden
    // sheet and a set flag show it once and reset the flag. Any other unrequested case hides the
    // sheet.
    when {
        showBottomSheetState.value && !sheetState.isVisible -> sheetState.show()
        !showBottomSheetState.value && !sheetState.isVisible && isClickIcon.element -> {
            sheetState.show()
            isClickIcon.element = false
        }
        !showBottomSheetState.value -> sheetState.hide()
    }
}
