/*
 * Decides, each time the effect runs, whether the modal sheet is shown or hidden, using the
 * Boolean state and a flag that CategoryIconClick raises on an icon tap.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetVisibilityEffect(
    private val showBottomSheetState: State<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val isClickIcon: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (showBottomSheetState.value && !sheetState.isVisible) {
            sheetState.show()
        } else if (!showBottomSheetState.value && !sheetState.isVisible && isClickIcon.element) {
            sheetState.show()
            // The flag is cleared after the icon-driven show, so this branch opens the sheet again
            // only after another tap.
            isClickIcon.element = false
        } else {
            sheetState.hide()
        }
    }
}
