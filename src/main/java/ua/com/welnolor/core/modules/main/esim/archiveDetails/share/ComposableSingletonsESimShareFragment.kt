/*
 * Holds two stored composable lambdas for the eSIM share screen. One is the body of the share
 * card: a full-width row with a tinted mail icon, a caption and an arrow. The other renders
 * ShareESimScreen with a sample ESimShareState for previews.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

internal object ComposableSingletonsESimShareFragment {
    // Content of the "share" card: mail icon, caption and arrow
    val shareCardContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._14sdp)),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The mail icon is tinted from the theme attribute colorOnSurfaceVariant6. It is
            // centred vertically itself, because the row aligns children to the top by default.
            Image(
                painter = painterResource(id = R.drawable.ic_mail_green),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant6)),
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen._22sdp)),
            )
            // weight(1f) gives the caption all the width the two fixed 22sdp icons leave, which
            // pushes the arrow to the far end. The padding comes after weight, so it spaces the
            // text from both icons inside that width.
            Text(
                text = stringResource(id = R.string.e_sim_share_btn),
                style = TextBody.regular(),
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .weight(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen._8sdp)),
            )
            // The arrow has no colorFilter, so it keeps the drawable's own colours, unlike the
            // mail icon.
            Image(
                painter = painterResource(id = R.drawable.ic_arr_next),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen._22sdp)),
            )
        }
    }

    /**
     * The sample state uses a web address string as the PDF uri and empty lambdas for every
     * callback, so clicks in the preview do nothing.
     */
    val shareScreenPreview: @Composable () -> Unit = {
        ShareESimScreen(
            state = ESimShareState(
                shareESimPdfUri = "https://www.google.com.ua/",
                onBackClick = {},
                onHelpClick = {},
                onOpenShareESimQrBottomSheetClick = {}
            )
        )
    }
}
