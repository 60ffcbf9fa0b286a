/*
 * Holds two composable lambdas whose vals are set once on this object, so every read returns the
 * same lambda instance. discountItemsContent draws three numbered text rows. subtitleContent draws
 * a centered subtitle followed by four rows, each pairing a string with an icon. Both only pick
 * resources and pass them to DiscountItem and DiscountItemWithImage, which do the drawing.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

/**
 * The lambdas are built once, when the object initializes. The string, dimension and color
 * resources they name are resolved only when a lambda runs inside composition.
 */
object ComposableSingletonsContent {
    /**
     * The three strings render in list order; each row receives its index 0, 1 or 2.
     */
    val discountItemsContent: @Composable () -> Unit = {
        listOf(
            R.string.family_connection_empty_item_first,
            R.string.family_connection_empty_item_second,
            R.string.family_connection_empty_item_third,
        ).forEachIndexed { index, item ->
            DiscountItem(
                index = index,
                textRes = item
            )
        }
    }

    /**
     * Emits the subtitle Text first, then the four icon rows in list order. The Text fills the
     * width, centers its content, takes its top padding from the _12sdp dimension, and reads its
     * color and style from the theme tokens.
     */
    val subtitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.family_connection_empty_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._12sdp)),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )

        listOf(
            Triple(first = R.string.family_connection_empty_subtitle_item_first, second = R.drawable.ic_new_clock, third = null),
            Triple(first = R.string.family_connection_empty_subtitle_item_second, second = R.drawable.ic_new_percent_moneybox, third = R.attr.colorOnSurfaceVariant7),
            Triple(first = R.string.family_connection_empty_subtitle_item_third, second = R.drawable.ic_shieldcheck_blue, third = null),
            Triple(first = R.string.family_connection_empty_subtitle_item_four, second = R.drawable.ic_family_yellow, third = null),
        ).forEach {
            // tintAttr takes the nullable third value, which is null for every row but the second.
            DiscountItemWithImage(
                textRes = it.first,
                imageRes = it.second,
                tintAttr = it.third,
            )
        }
    }
}
