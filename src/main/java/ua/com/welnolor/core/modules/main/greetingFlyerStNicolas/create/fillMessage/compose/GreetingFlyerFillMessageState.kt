/*
 * Bundles the message field's current text, whether to show an error, and callbacks for edits and
 * focus.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

data class GreetingFlyerFillMessageState(
  val valueState: State<TextFieldValue>,
  val showErrorState: State<Boolean>,
  val onValueChange: (TextFieldValue) -> Unit,
  val isFocused: () -> Unit,
)
