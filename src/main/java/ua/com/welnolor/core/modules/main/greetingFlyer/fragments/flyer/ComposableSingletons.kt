/*
 * Holds one composable lambda that renders the flyer screen details with mock content state and an
 * empty click handler.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.compose.mockGreetingFlyerContentState

internal object ComposableSingletons {
    val lambda: @Composable () -> Unit = {
        GreetingFlyerScreenDetails(mockGreetingFlyerContentState) { }
    }
}
