/*
 * Draws a button pinned to the bottom of the box whose label and click action depend on the
 * keyboard. With the keyboard closed, a click hides the keyboard and then calls state.next; while
 * it is open, a click only hides it and the save label shows. The enabled and loading flags are
 * read from the state's State values, so the button recomposes when they change.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Fixed state: enabled, not loading, with a next callback that does nothing.
 */
val mockBtnState = GreetingFlyerCreateBtnState(enableState = mutableStateOf(true),
    loadingState = mutableStateOf(false),
    next = {}
)

@Composable
fun BoxScope.GreetingFlyerCreateBtn(state: GreetingFlyerCreateBtnState, keyboardState: State<Keyboard>) {

    val keyboardController = LocalSoftwareKeyboardController.current

    // With the keyboard closed the button moves on; while typing it only dismisses the keyboard
    val (textRes, action) = if (keyboardState.value == Keyboard.Closed) {
        // Keyed on the controller and the state, so this lambda is rebuilt when either changes and
        // reused across other recompositions; hiding runs before next.
        val action: () -> Unit = remember(keyboardController, state) {
            {
                keyboardController?.hide()
                state.next()
            }
        }
        R.string.greeting_flyer_fill_message_btn_text to action
    } else {
        // Keyed only on the controller, because this branch never touches state.
        val action: () -> Unit = remember(keyboardController) {
            {
                keyboardController?.hide()
            }
        }
        R.string.button_save to action
    }

    BottomSheet(modifier = Modifier.align(alignment = Alignment.BottomCenter)) {
        // apply writes the text, enabled and loading values into GREEN_BUTTON itself each time
        // this block runs, rather than building a new model.
        val buttonModel = ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = textRes
            isEnabled.value = state.enableState.value
            isLoading.value = state.loadingState.value
        }
        BaseButton(buttonData = buttonModel, onClick = action)
    }
}
