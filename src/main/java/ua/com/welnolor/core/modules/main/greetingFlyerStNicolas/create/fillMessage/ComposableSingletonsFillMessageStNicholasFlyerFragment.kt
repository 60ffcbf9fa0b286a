/*
 * Holds fixed composable lambdas as object properties, so each lambda is created once and the same
 * instance is reused wherever it is referenced. One lambda draws the flyer foreground, and the
 * other renders the fill-message details screen from mock states.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.mockBtnStState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.mockFillCommentStConfigurator
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.mockFillMessageStConfigurator
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.mockGreetingFlyerImageStState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose.mockGreetingFlyerPriceStState

object ComposableSingletonsFillMessageStNicholasFlyerFragment {
    /**
     * The receiver is AnimatedVisibilityScope, so this lambda fits as AnimatedVisibility content.
     * It draws greeting_flyer_fg at full width with a null content description, so accessibility
     * services treat it as decoration.
     */
    val flyerForegroundImage: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.greeting_flyer_fg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Details screen filled only with mock states; onStartClick does nothing, so no navigation
     * happens from here.
     */
    val fillMessageDetailsPreview: @Composable() (() -> Unit) = {
        FillMessageGreetingFlyerScreenDetails(
            imageState = mockGreetingFlyerImageStState,
            messageState = mockFillMessageStConfigurator,
            commentState = mockFillCommentStConfigurator,
            priceState = mockGreetingFlyerPriceStState,
            btnState = mockBtnStState,
            onStartClick = { }
        )
    }
}
