package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.compose.theme.ColorTokens

/**
 * Bottom sheet drag handle, tinted with the shared neutral colour token.
 */
@Composable
fun DialogDragHandle() {
    BottomSheetDefaults.DragHandle(
        color = ColorTokens.Background.Fixed.netural_600
    )
}
