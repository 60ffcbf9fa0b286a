/*
 * Holds the comment field's text and error flag as State, plus an onValueChange callback for edits
 * and a no-argument isFocused callback.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

data class GreetingFlyerFillCommentState(
    val valueState: State<TextFieldValue>,
    val showErrorState: State<Boolean>,
    val onValueChange: (value: TextFieldValue) -> Unit,
    val isFocused: () -> Unit
)
