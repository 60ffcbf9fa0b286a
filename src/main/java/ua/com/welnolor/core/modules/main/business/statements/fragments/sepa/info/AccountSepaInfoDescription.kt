/*
 * Builds the Compose content for an information block about SEPA account details. It shows an
 * icon, a centered description, and then three numbered steps stacked in a full-width column.
 * AccountSepaInfoToolBar lays out the header and calls AccountSepaInfoStep three times, with
 * labels "1" to "3" and matching string resources. The nullable title passes unchanged into every
 * step and into each text style's sizeMode, so one value controls the text sizing across the whole
 * block. The preview functions wrap these composables in MdcTheme so that the app's theme applies
 * when they are rendered.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * title is never shown as text. It is passed as the size mode of every text style on this screen,
 * and null is the default.
 */
@Composable
fun AccountSepaInfoToolBar(title: String? = null) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column's default alignment is Start, so the icon and each text element set
        // CenterHorizontally on themselves to appear centered.
        Image(
            painter = painterResource(id = R.drawable.ic_sepa),
            contentDescription = "sepa icon",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._48sdp))
                .align(Alignment.CenterHorizontally)
        )
        // The 16sdp padding on both sides keeps wrapped, centered description lines away from the
        // screen edges.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._4sdp),
                    end = dimensionResource(id = R.dimen._16sdp),
                ),
            text = stringResource(id = R.string.sepa_account_info_desc),
            textAlign = TextAlign.Center,
            style = TextBody.medium(sizeMode = title),
        )
        // The first step sits 40sdp below the description, and steps 2 and 3 use a 24sdp gap,
        // which sets the steps apart from the header.
        AccountSepaInfoStep(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen._40sdp),
                ),
            step = "1",
            stepInfo = stringResource(id = R.string.sepa_account_info_details_1),
            title = title,
        )
        AccountSepaInfoStep(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen._24sdp),
                ),
            step = "2",
            stepInfo = stringResource(id = R.string.sepa_account_info_details_2),
            title = title,
        )
        AccountSepaInfoStep(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen._24sdp),
                ),
            step = "3",
            stepInfo = stringResource(id = R.string.sepa_account_info_details_3),
            title = title,
        )
    }
}

/**
 * Draws one step as a small badge holding step above a centered explanation. The caller's modifier
 * comes before fillMaxWidth, so padding passed in, as the toolbar does, is applied outside the
 * full-width column.
 */
@Composable
fun AccountSepaInfoStep(
    modifier: Modifier = Modifier,
    step: String,
    stepInfo: String,
    title: String? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // background comes before size and padding, so the color fills the whole 28sdp box, while
        // the 6sdp padding leaves 28 − 2×6 = 16sdp for the digit. The 90 percent corners on that
        // square are scaled down to fit, so the badge appears round.
        Text(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.token_bg_fixed_master),
                    shape = RoundedCornerShape(percent = 90),
                )
                .size(size = dimensionResource(id = R.dimen._28sdp))
                .padding(dimensionResource(id = R.dimen._6sdp))
                .align(Alignment.CenterHorizontally),
            text = step,
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(
                sizeMode = title,
                color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant8),
            ),
        )
        // Uses the regular weight, where the badge digit above uses medium, so the number stands
        // out from its explanation.
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._4sdp),
                    end = dimensionResource(id = R.dimen._16sdp),
                )
                .align(Alignment.CenterHorizontally),
            text = stepInfo,
            textAlign = TextAlign.Center,
            style = TextSubBody.regular(sizeMode = title),
        )
    }
}

@Preview
@Composable
fun AccountSepaInfoToolBarPreview() {
    // MdcTheme builds the Compose Material theme from the Android context's theme, so the previews
    // resolve themed values the way the app does.
    MdcTheme {
        AccountSepaInfoToolBar(title = null)
    }
}

@Preview
@Composable
fun AccountSepaInfoToolBarPreviewLargeText() {
    MdcTheme {
        AccountSepaInfoToolBar(title = null)
    }
}

@Preview
@Composable
fun AccountSepaInfoStepPreview() {
    MdcTheme {
        // Called with the default modifier, so the step has no top padding here, unlike its
        // placements in the toolbar.
        AccountSepaInfoStep(
            step = "1",
            stepInfo = stringResource(id = R.string.sepa_account_info_details_1),
            title = null,
        )
    }
}
