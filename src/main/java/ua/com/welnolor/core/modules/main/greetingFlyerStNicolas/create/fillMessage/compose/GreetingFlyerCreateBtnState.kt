/*
 * Shows the action button of the fill-message step in a bottom sheet, with label and click chosen
 * by keyboard state. When the keyboard is closed, a click hides it and calls next. When it is
 * open, a click only hides it. Enabled and loading flags come from the state holder.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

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

data class GreetingFlyerCreateBtnState(
  val enableState: State<Boolean>,
  val loadingState: State<Boolean>,
  val next: () -> Unit,
)

/**
 * Sample instance that is enabled, not loading, and has a next that does nothing.
 */
val mockBtnStState = GreetingFlyerCreateBtnState(
  enableState = mutableStateOf(true),
  loadingState = mutableStateOf(false),
  next = {},
)


@Composable
fun BoxScope.GreetingFlyerCreateBtn(
  state: GreetingFlyerCreateBtnState,
  keyboardState: State<Keyboard>,
) {
  val controller = LocalSoftwareKeyboardController.current
  // Reading keyboardState.value here recomposes the button when the keyboard opens or closes,
  // which swaps the label and the handler.
  val (textRes, onClick) = if (keyboardState.value == Keyboard.Closed) {
    // Remembered per controller and state, so the handler keeps its identity across
    // recompositions.
    R.string.st_nicholas_fill_message_btn_text to remember<() -> Unit>(controller, state) {
      {
        controller?.hide()
        state.next()
      }
    }
  } else {
    R.string.button_save to remember<() -> Unit>(controller, ) {
      { controller?.hide() }
    }
  }

  BottomSheet(
    modifier = Modifier.align(Alignment.BottomCenter),
  ) {
    BaseButton(
      buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply {
        // These values are rewritten on each recomposition, so the button tracks the current
        // enabled and loading states.
        buttonTextRes.value = textRes
        isEnabled.value = state.enableState.value
        isLoading.value = state.loadingState.value
      },
      onClick = onClick
    )
  }
}
