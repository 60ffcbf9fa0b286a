package ua.com.welnolor.core.modules.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

/** Whether the soft keyboard is shown. */
enum class Keyboard {
    Opened, Closed
}

/**
 * The keyboard state, read from the IME insets: Opened while they have any height.
 */
@Composable
fun keyboardAsState(): State<Keyboard> =
    rememberUpdatedState(if (isKeyboardOpen()) Keyboard.Opened else Keyboard.Closed)

@Composable
fun isKeyboardOpen(): Boolean = WindowInsets.ime.getBottom(LocalDensity.current) > 0

/**
 * Runs action each time the keyboard closes (not on first composition with it closed).
 */
@Composable
fun KeyboardEffect(action: () -> Unit) {
    val keyboard by keyboardAsState()
    val currentAction by rememberUpdatedState(action)
    var wasOpened by remember { mutableStateOf(false) }
    LaunchedEffect(keyboard) {
        if (keyboard == Keyboard.Opened) {
            wasOpened = true
        } else if (wasOpened) {
            wasOpened = false
            currentAction()
        }
    }
}
