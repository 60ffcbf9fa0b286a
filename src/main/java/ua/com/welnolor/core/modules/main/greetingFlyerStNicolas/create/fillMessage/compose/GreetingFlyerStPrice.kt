/*
 * Draws a price badge in Compose: a full-width, light-green rounded box with a tinted icon
 * followed by the price text. If the show flag is false, nothing is drawn. Both text and show are
 * Compose mutable states, so changing either one redraws the badge. A preview function draws the
 * badge with a fixed sample state inside MdcTheme.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import android.text.SpannableString
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
 * This is a single top-level instance, so each preview render reads the same two states.
 */
val mockGreetingFlyerPriceStState = GreetingFlyerPriceState(
    text = mutableStateOf(SpannableString("1000₴")),
    show = mutableStateOf(true)
)

@Composable
fun GreetingFlyerStPrice(state: GreetingFlyerPriceState) {
    // The early return emits nothing, so a hidden badge takes no space in its parent. Reading
    // show.value here means that setting it back to true redraws the badge.
    if (!state.show.value) return
    // The background comes before the padding, so the green rounded shape also covers the vertical
    // padding. There is no horizontal padding.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.color_light_green),
                RoundedCornerShape(dimensionResource(R.dimen._13sdp))
            )
            .padding(
                vertical = dimensionResource(id = R.dimen._10sdp)
            )

    ) {
        // The row is centred in the full-width box, so the icon and the text stay together in the
        // middle.
        Row(
            Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The tint replaces the drawable's own colours with one theme colour. A null
            // contentDescription marks the icon as decorative.
            Image(
                painter = painterResource(id = R.drawable.ic_cashback_pink),
                modifier = Modifier.size(dimensionResource(id = R.dimen._28sdp)),
                colorFilter = ColorFilter.tint(getColorAttribute(attr = R.attr.colorOnBackgroundVariant20)),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._10sdp)))
            // toString drops any spans in the SpannableString, so only its plain characters are
            // shown, in the bold title style.
            Text(
                text = state.text.value.toString(),
                color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant10),
                style = TextMediumTitle.bold()
            )
        }

    }
}

@Composable
@Preview
private fun GreetingFlyerPricePreview() {
    // MdcTheme builds a Compose Material theme from the context's MDC theme.
    MdcTheme {
        GreetingFlyerStPrice(
            state = mockGreetingFlyerPriceStState
        )
    }
}
