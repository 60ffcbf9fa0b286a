/*
 * Holds five fixed blocks of Compose content, each a lambda with a ColumnScope receiver, so a
 * caller must run it inside a column-like scope. Strings, drawables and sdp dimensions are read
 * when the lambda composes, so they follow the current locale and screen. Colors come from
 * ColorTokens and text styles from TextSubBody. Because the blocks are vals on an object, each is
 * built once and every caller reuses that same lambda instance.
 */
package ua.com.welnolor.core.modules.main.bolt.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

internal object ComposableSingletons {
    /**
     * Shows a centered title, then a full-width banner image with 6sdp above and below it. Crop
     * scaling fills the width and cuts off whatever overflows. The body text has no width
     * modifier, so it takes the column's horizontal alignment rather than centering.
     */
    val advantage: @Composable
        (ColumnScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.bolt_info_advantage_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(),
        )
        Image(
            painter = painterResource(R.drawable.bolt_info_top),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen._6sdp)),
            contentScale = ContentScale.Crop
        )
        Text(
            text = stringResource(R.string.bolt_info_advantage_text),
            color = ColorTokens.Text.Default.primary(),
            style = TextSubBody.medium(),
        )
    }

    /**
     * Shows a centered title, then one DiscountItem for each string id, in list order, with its
     * zero-based index (0, 1, 2). Adding an id to the list adds a row with the next index.
     */
    val discount: @Composable
        (ColumnScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.bolt_info_discount_title),
            modifier = Modifier.fillMaxWidth(),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(),
        )

        listOf(
            R.string.bolt_info_discount_1,
            R.string.bolt_info_discount_2,
            R.string.bolt_info_discount_3
        ).forEachIndexed { index, item ->
            DiscountItem(index, item)
        }


    }

    /**
     * Uses align(CenterHorizontally), which exists only in ColumnScope, to center the 30sdp logo.
     * The title sits 6sdp below the logo and 12sdp above the text. SpanText gets the full text
     * plus a single bold span, passed by spreading a one-element array into its vararg.
     */
    val wog: @Composable
        (ColumnScope.() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.ic_wog),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(dimensionResource(R.dimen._30sdp))
        )
        Text(
            text = stringResource(R.string.bolt_info_wog_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen._6sdp),
                    bottom = dimensionResource(R.dimen._12sdp),
                ),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )
        SpanText(
            textSpan = *arrayOf(
                TextSpan(
                    text = stringResource(R.string.bolt_info_wog_bold),
                    textStyle = TextSubBody.bold()
                )
            ),
            fullText = stringResource(R.string.bolt_info_wog_text),
            mainStyle = TextSubBody.regular()
        )


    }

    /**
     * Shows a centered 30sdp icon, then a title with 12sdp padding above it. Two 12sdp spacers
     * separate the title from two TextWithIcon rows. The first row pairs a green check with
     * tr_master and the second pairs a yellow mark with tr_v3.
     */
    val sweetActivated: @Composable
        (ColumnScope.() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.ic_sweet_tv),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(dimensionResource(R.dimen._30sdp))
        )
        Text(
            text = stringResource(R.string.bolt_info_sweet_activated_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._12sdp)),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )
        Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen._12sdp)))

        TextWithIcon(
            R.string.bolt_info_sweet_activated_success,
            R.drawable.ic_check_green,
            ColorTokens.Background.Fixed.tr_master()
        )

        Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen._12sdp)))

        TextWithIcon(
            R.string.bolt_info_sweet_activated_info,
            R.drawable.icon_exclamationmark_yellow,
            ColorTokens.Background.Fixed.tr_v3()
        )
    }

    /**
     * Shows a centered title, a 12sdp spacer, then a single TextWithIcon row with the gift icon on
     * the tr_master background.
     */
    val cashback: @Composable
        (ColumnScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.bolt_info_cashback_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(),
        )

        Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen._12sdp)))
        TextWithIcon(
            R.string.bolt_info_cashback_text,
            R.drawable.ic_new_pink_gift,
            ColorTokens.Background.Fixed.tr_master()
        )

    }
}
