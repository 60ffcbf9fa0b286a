/*
 * Exposes the selected GIF as an Int state, plus a callback that reports a new choice.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import androidx.compose.runtime.State

data class GreetingFlyerImageState(
  val gifRaw: State<Int>,
  val gifSelected: (Int) -> Unit,
)
