/*
 * A single shared composable lambda that draws a BaseButton with the GREEN_BUTTON configuration.
 */
package ua.com.welnolor.designsystem.bottomsheet

import androidx.compose.runtime.Composable
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

val greenButtonLambda: @Composable () -> Unit = {
    BaseButton(buttonData = ButtonViewConfigurator.GREEN_BUTTON)
}
