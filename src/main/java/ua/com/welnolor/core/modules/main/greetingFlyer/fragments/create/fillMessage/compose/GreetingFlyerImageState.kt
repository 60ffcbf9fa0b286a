/*
 * Holds the current animation id as read-only State, plus the callback that reports a new pick.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import androidx.compose.runtime.State

data class GreetingFlyerImageState(
    val gifRaw: State<Int>,
    val gifSelected: (item: Int) -> Unit
)
