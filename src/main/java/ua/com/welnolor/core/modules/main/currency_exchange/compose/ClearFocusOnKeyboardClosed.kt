/*
 * Clears the current focus only when the keyboard state reads Closed, so a field stops holding
 * focus once the keyboard is dismissed.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import ua.com.welnolor.core.modules.compose.Keyboard

private class ClearFocusOnKeyboardClosed(
    private val focusManager: FocusManager,
    private val keyboardState: State<Keyboard>,
) {
    fun run() {
        if (keyboardState.value == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }
}
