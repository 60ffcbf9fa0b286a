/*
 * Holds two composable lambdas for the smart cashback info screen. One draws a centered icon, a
 * title and a subtitle in a padded, full-width column. The other renders SmartCashbackInfoScreen
 * with an empty trailing lambda. Both are vals on an object, so each lambda is created once and
 * shared by every caller.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

object `ComposableSingletons$SmartCashbackInfoScreenKt` {
    /**
     * The column pads 12dp on all sides and the image adds 29dp more at its top, so the icon sits
     * 41dp below the column's top edge.
     */
    internal val `lambda$-449840764`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp)
        ) {
            // The image is centered on its own through align, because the Column keeps its default
            // start alignment; the texts instead fill the width and center their lines with
            // TextAlign.Center.
            Image(
                painter = painterResource(id = R.drawable.icon_othebasket),
                contentDescription = stringResource(id = R.string.bolt_info_name),
                modifier = Modifier
                    .padding(top = 29.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(36.dp)
            )
            Text(
                text = stringResource(id = R.string.lp_sm_cb_info_title),
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.Text.Default.primary(),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
            // The subtitle takes the subtitle color token and the regular style, which sets it
            // apart from the primary-colored, medium-style title above.
            Text(
                text = stringResource(id = R.string.lp_sm_cb_info_subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.Text.Default.subtitle(),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )
        }
    }

    /**
     * Passes an empty lambda, so any action the screen hands to its trailing parameter does
     * nothing here.
     */
    internal val `lambda$1291768695`: @Composable () -> Unit = {
        SmartCashbackInfoScreen { }
    }
}
