/*
 * Opens or closes the modal bottom sheet from the requested state, the sheet's current visibility
 * and the icon-tap flag.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

suspend fun showOrHideSheet(
    showBottomSheetState: State<Boolean>,
    sheetState: ModalBottomSheetState,
    isClickIcon: Ref.BooleanRef
) {

    if (showBottomSheetState.value && !sheetState.isVisible) { //показываем шторку, если она скрыта
        sheetState.show()
    } else if (!showBottomSheetState.value && !sheetState.isVisible && isClickIcon.element) {
        sheetState.show()
        isClickIcon.element = false
    } else {
        sheetState.hide()
    }

}
