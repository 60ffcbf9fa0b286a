/*
 * Shows the shared green button preset with the to-main-screen label and forwards each press to
 * the given callback.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.runtime.Composable
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
fun OpenFopRedClientErrorDescriptionGreenButton(greenBtnClick: () -> Unit) {
    val greenButton = ButtonViewConfigurator.GREEN_BUTTON
    // The label is written into the preset's state before BaseButton reads it.
    greenButton.buttonTextRes.value = R.string.to_the_main_screen
    BaseButton(buttonData = greenButton) {
        greenBtnClick.invoke()
    }
}
