/*
 * Groups a comment field's text state and error flag with callbacks that report edits and focus
 * back to the owner.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

data class GreetingFlyerFillCommentStState(
  val valueState: State<TextFieldValue>,
  val showErrorState: State<Boolean>,
  val onValueChange: (TextFieldValue) -> Unit,
  val isFocused: () -> Unit,
)
