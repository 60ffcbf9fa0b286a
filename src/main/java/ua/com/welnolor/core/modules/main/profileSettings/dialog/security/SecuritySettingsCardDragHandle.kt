/*
 * Draws the Material 3 bottom-sheet drag handle in the fixed neutral background colour.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog.security

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

import ua.com.welnolor.core.modules.compose.theme.ColorTokens

@Composable
fun SecuritySettingsCardDragHandle() {
    // alpha(0.2f) draws the whole handle at 20% opacity, so it looks much fainter than the same
    // colour drawn without the modifier.
    BottomSheetDefaults.DragHandle(
        modifier = Modifier.alpha(0.2f),
        color = ColorTokens.Background.Fixed.netural_600()
    )
}
