/*
 * Bundles the read-only State values GreetingFlyerContent reads; callers hold the mutable states
 * and change what it shows.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.compose

import android.text.SpannableString
import androidx.compose.runtime.State

data class GreetingFlyerContentState(
    val gifRaw: State<Int>,
    val message: State<String>,
    val comment: State<String>,
    val price: State<SpannableString>,
    val showPrice: State<Boolean>
)
