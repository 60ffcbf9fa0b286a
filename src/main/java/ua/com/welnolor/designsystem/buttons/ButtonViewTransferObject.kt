/*
 * Bundles one button's observable Compose state with its two color holders. Writes to isLoading,
 * isEnabled or either label state notify any composable that reads them. buttonTextString defaults
 * to null.
 */
package ua.com.welnolor.designsystem.buttons

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import ua.com.welnolor.R

data class ButtonViewTransferObject(
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val isEnabled: MutableState<Boolean> = mutableStateOf(true),
    val buttonTextRes: MutableState<Int> = mutableIntStateOf(R.string.save),
    val buttonTextString: MutableState<String?> = mutableStateOf(null),
    val buttonBackgroundColorState: ButtonBackgroundColor = ButtonBackgroundColor(),
    val textColorState: TextColorState = TextColorState()
)
