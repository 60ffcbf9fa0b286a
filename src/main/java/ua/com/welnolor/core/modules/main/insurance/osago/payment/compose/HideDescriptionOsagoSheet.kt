/*
 * Suspends until the given bottom sheet has finished hiding, so it must be called from a
 * coroutine.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideDescriptionOsagoSheet(modalBottomSheetState: SheetState){
    modalBottomSheetState.hide()
}
