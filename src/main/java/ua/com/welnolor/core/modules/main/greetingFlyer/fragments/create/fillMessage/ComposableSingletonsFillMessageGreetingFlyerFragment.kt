/*
 * Holds two composable lambdas for the fill-message greeting flyer screen. The first fills the
 * front-artwork slot that FillMessageGreetingFlyerScreenDetails shows inside an
 * AnimatedVisibility. The second renders that whole details screen from the mock states in the
 * compose package. Because of the mocks, it needs no view model or navigator.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.mockBtnState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.mockFillCommentConfigurator
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.mockFillMessageConfigurator
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.mockGreetingFlyerImageState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.mockGreetingFlyerPriceState

/**
 * Content of the screen's front-artwork slot. It draws greeting_flyer_fg at full width, and
 * its null content description leaves the image out for accessibility services.
 */
internal val animatedImagePreviewLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.greeting_flyer_fg),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Renders the full details layout with the mock image, message, comment, price and button states.
 * The back action is an empty lambda, so taps on the arrow or the forwarding spacer do nothing
 * here.
 */
internal val screenDetailsPreviewLambda: @Composable () -> Unit = {
    FillMessageGreetingFlyerScreenDetails(
        imageState = mockGreetingFlyerImageState,
        messageState = mockFillMessageConfigurator,
        commentState = mockFillCommentConfigurator,
        priceState = mockGreetingFlyerPriceState,
        btnState = mockBtnState,
        onStartClick = {},
    )
}
