/*
 * Holds the bottom sheet's drag handle as a composable lambda that is created once, so every
 * caller shares the same instance.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

internal object ComposableSingletons {
  // Drag handle of the single-choice bottom sheet
  val dragHandle: @Composable () -> Unit = @Composable {
    	BottomSheetDefaults.DragHandle(color = ColorTokens.Background.Fixed.netural_600())
  }
}
