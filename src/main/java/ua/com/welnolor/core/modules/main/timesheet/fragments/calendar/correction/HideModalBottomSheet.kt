/*
 * Suspends until the given Material 3 sheet state finishes hiding, so it must be called from a
 * coroutine.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments.calendar.correction

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@ExperimentalMaterial3Api
suspend fun hideModalBottomSheet(modalBottomSheetState: SheetState) {
    modalBottomSheetState.hide()
}
