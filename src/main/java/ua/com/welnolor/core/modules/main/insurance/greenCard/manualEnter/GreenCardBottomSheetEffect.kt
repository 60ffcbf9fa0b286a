/*
 * Suspending effect that drives a modal bottom sheet from a show flag and a one-shot icon-click
 * flag set by CategoryIconClick.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

class GreenCardBottomSheetEffect(
    private val showBottomSheetState: State<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val isClickIcon: Ref.BooleanRef,
) {

    // Shows the sheet when requested or after an icon click, otherwise hides it.
    suspend operator fun invoke() {
        if (showBottomSheetState.value && !sheetState.isVisible) {
            sheetState.show()
        } else if (!showBottomSheetState.value && !sheetState.isVisible && isClickIcon.element) {
            sheetState.show()
            isClickIcon.element = false
        } else {
            sheetState.hide()
        }
    }

}
