/*
 * Draws a price banner: a full-width rounded box with a tinted icon and a line of bold text,
 * centred together as one row. Its text and visibility come from the two State fields of
 * GreetingFlyerPriceState, so the banner recomposes when either value changes. A fixed sample
 * state feeds the design preview.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import android.text.SpannableString
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Sample state for the preview below, with the banner visible.
 */
val mockGreetingFlyerPriceState = GreetingFlyerPriceState(
    text = mutableStateOf(SpannableString("1000₴")),
    show = mutableStateOf(true)
)

@Composable
fun GreetingFlyerPrice(
    state: GreetingFlyerPriceState
) {
    // Reading show here subscribes this composable to it. Setting it to false emits no layout at
    // all, and setting it back to true draws the banner again.
    if (!state.show.value) return

    Box(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .background(
                colorResource(R.color.color_light_green),
                RoundedCornerShape(dimensionResource(R.dimen._13sdp))
            )
            .padding(vertical = dimensionResource(id = R.dimen._10sdp))
    ) {
        Row(
            modifier = Modifier.Companion.align(Alignment.Center)
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it. The tint replaces the drawable's own colour with the theme attribute.
            Image(
                painter = painterResource(id = R.drawable.ic_cashback_pink),
                contentDescription = null,
                modifier = Modifier.Companion
                    .size(dimensionResource(R.dimen._28sdp)),
                colorFilter = ColorFilter.Companion.tint(getColorAttribute(R.attr.colorOnBackgroundVariant20))
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._10sdp)))

            // toString drops any spans on the SpannableString, so only its plain characters show,
            // e.g. "1000₴" from the sample.
            Text(
                text = state.text.value.toString(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant10),
                style = TextMediumTitle.bold()
            )
        }
    }
}

/**
 * The preview wraps the banner in MdcTheme, which builds the Compose theme from the host context's
 * Material theme.
 */
@Preview
@Composable
private fun GreetingFlyerPricePreview() {
    MdcTheme {
        GreetingFlyerPrice(mockGreetingFlyerPriceState)
    }
}
