/*
 * Bundles the observable values a greeting flyer reads: gif id, texts, styled price, and price
 * visibility.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.compose

import android.text.SpannableString
import androidx.compose.runtime.State

/**
 * Fields are Compose State, so readers recompose when any value changes.
 */
data class GreetingFlyerContentState(
    val gifRaw: State<Int>,
    val message: State<String>,
    val comment: State<String>,
    val price: State<SpannableString>,
    val showPrice: State<Boolean>,
)
