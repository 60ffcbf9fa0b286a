/*
 * Holds one composable lambda that draws the bottom sheet drag handle, tinted with the fixed
 * neutral background color token.
 */
package ua.com.welnolor.core.modules.main.business.statements.widget

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.compose.theme.ColorTokens

internal object `ComposableSingletons$AccountRequisitesButtonsDialogKt` {
  internal val `lambda$14487220`: @Composable () -> Unit = @Composable {
    BottomSheetDefaults.DragHandle(
      color = ColorTokens.Background.Fixed.netural_600()
    )
  }
}
