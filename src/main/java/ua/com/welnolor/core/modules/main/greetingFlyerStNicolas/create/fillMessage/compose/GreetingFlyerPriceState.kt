/*
 * Pairs observable Compose states for a spannable price text and whether it is shown.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import android.text.SpannableString

import androidx.compose.runtime.State

data class GreetingFlyerPriceState(
    val text: State<SpannableString>,
    val show: State<Boolean>
)
