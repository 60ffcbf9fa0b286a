/*
 * Hides the modal bottom sheet, suspending until done, only if it is visible.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.material.ModalBottomSheetState

suspend fun hideBottomSheet(state: ModalBottomSheetState){
    if(state.isVisible){
        state.hide()
    }
}
