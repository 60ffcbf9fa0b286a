/*
 * Holds one fixed composable that shows ButtonSpotlightDetails for MoreButtonAction.Map on a white
 * Box, using hard-coded position and size. An internal getter gives read access to it.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction

public object `ComposableSingletons$MoreButtonSpotlightDialogKt` {
  private var lambda1333328338: @Composable () -> Unit =
      {
        Box(modifier = Modifier.background(Color.White)) {
          // closeClick and greenBtnCLick are both empty, so this rendering reacts to no clicks.
          // The coordinates array holds 550 and 1200, for a 250 by 400 area.
          ButtonSpotlightDetails(
              coordinates = intArrayOf(550, 1200),
              width = 250,
              height = 400,
              buttonAction = MoreButtonAction.Map,
              closeClick = {},
              greenBtnCLick = {}
          )
        }
      }

  internal val `lambda$1333328338`: @Composable () -> Unit
    get() = lambda1333328338
}
