/*
 * Holds two reusable composable lambdas as properties of a singleton object. One draws the
 * centered subtitle, taking its text, style, color and padding from app resources and theme
 * attributes. The other draws CreateGreetingFlyerScreenDetails for previews, using mock contact
 * and money states, no-op callbacks and two flags that start as false.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose.mockContactState
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose.getMockMoneyState

/**
 * Because the lambdas are vals of an object, each is built once and shared by every caller. The
 * preview lambda calls getMockMoneyState() and creates its two boolean states anew on every
 * composition.
 */
object ComposableSingletonsSelectUserGreetingFlyerFragmentKt {

    // Centered subtitle shown on the create greeting flyer screen
    val subtitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.greeting_flyer_create_subtitle),
            style = TextSubBody.regular(),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen._52sdp),
                    start = dimensionResource(R.dimen._14sdp),
                    end = dimensionResource(R.dimen._14sdp),
                    bottom = dimensionResource(R.dimen._14sdp)
                )
        )
    }

    // Screen details filled with mock states for previews
    val screenDetailsPreview: @Composable () -> Unit = {
        CreateGreetingFlyerScreenDetails(
            mockContactState,
            getMockMoneyState(),
            {},
            mutableStateOf(false),
            mutableStateOf(false),
            {}
        )
    }
}
