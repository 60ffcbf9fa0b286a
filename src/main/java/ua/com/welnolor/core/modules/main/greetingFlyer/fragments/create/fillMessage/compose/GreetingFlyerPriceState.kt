/*
 * Read-only State handles for the price banner's text and visibility.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import android.text.SpannableString
import androidx.compose.runtime.State

data class GreetingFlyerPriceState(
    val text: State<SpannableString>,
    val show: State<Boolean>
)
