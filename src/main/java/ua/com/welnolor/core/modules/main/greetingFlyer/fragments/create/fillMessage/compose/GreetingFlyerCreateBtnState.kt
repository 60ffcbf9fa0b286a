/*
 * Holds the create button's enabled and loading flags and the callback it runs to proceed.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import androidx.compose.runtime.State

data class GreetingFlyerCreateBtnState(
    val enableState: State<Boolean>,
    val loadingState: State<Boolean>,
    val next: () -> Unit
)
