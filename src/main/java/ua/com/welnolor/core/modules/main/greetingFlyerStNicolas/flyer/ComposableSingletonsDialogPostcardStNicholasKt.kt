package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.compose.mockGreetingFlyerContentStState

// Flyer details rendered with mock content and a no-op close action
internal val greetingFlyerScreenDetailsMock: @Composable () -> Unit = {
    GreetingFlyerScreenDetails(mockGreetingFlyerContentStState, {})
}
