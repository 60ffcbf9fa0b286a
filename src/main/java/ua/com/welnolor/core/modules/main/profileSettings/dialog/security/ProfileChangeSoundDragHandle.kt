/*
 * Draws the default Material 3 bottom-sheet drag handle, recoloured with the fixed neutral
 * background token and drawn without the alpha modifier that the security card handle uses.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog.security

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.compose.theme.ColorTokens

@Composable
fun ProfileChangeSoundDragHandle() {
    BottomSheetDefaults.DragHandle(color = ColorTokens.Background.Fixed.netural_600())
}
