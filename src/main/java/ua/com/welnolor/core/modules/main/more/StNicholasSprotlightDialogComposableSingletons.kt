/*
 * Holds one fixed composable that renders ButtonSpotlightStDetails on a white Box, with hard-coded
 * values. An internal getter below exposes it.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction

public object `ComposableSingletons$StNicholasSprotlightDialogKt` {
  private var lambda1994145357: @Composable () -> Unit =
      {
        Box(modifier = Modifier.background(Color.White)) {
          // Same shape as the Map spotlight, but with PostcardStNicholas and
          // coordinates of 70 and 700. Both handlers are empty.
          ButtonSpotlightStDetails(
              coordinates = intArrayOf(70, 700),
              width = 250,
              height = 400,
              buttonAction = MoreButtonAction.PostcardStNicholas,
              closeClick = {},
              greenBtnCLick = {}
          )
        }
      }

  /**
   * The getter returns the stored lambda itself. Nothing in this object reassigns the private var,
   * so every read yields the same instance.
   */
  internal val `lambda$1994145357`: @Composable () -> Unit
    get() = lambda1994145357
}
