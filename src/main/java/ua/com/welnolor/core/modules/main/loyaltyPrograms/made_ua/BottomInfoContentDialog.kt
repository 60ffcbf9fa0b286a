/*
 * Builds the content of a bottom dialog that shows a cashback amount already paid, an optional
 * accumulated amount, three icon-and-text info rows and a switch for accepting conditions.
 * BottomInfoContentDialog reads the amounts from a MadeInUkraineModel and keeps the switch
 * position in local Compose state seeded from that model. Flipping the switch writes the new value
 * into the local state, into the same model object and then out through the sendCheckSwitch
 * callback. The private ContentItem lays out each icon-and-text row, and two previews render the
 * dialog with one fixed model in light and dark modes.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.CustomSwitch
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.getWithCurrency

@Composable
fun BottomInfoContentDialog(
    model: MadeInUkraineModel,
    sendCheckSwitch: (isAccepted: Boolean) -> Unit
) {
    // remember has no key, so the switch state takes model.acceptConditions only on first
    // composition; a later recomposition with a different model keeps the earlier value until the
    // composable leaves the composition. A null acceptConditions starts the switch as off through
    // orFalse.
    val isAccepted = remember {
        mutableStateOf(
            model.acceptConditions.orFalse()
        )
    }
    // Only the top corners are rounded, so the sheet's lower edge stays square; the same shape is
    // passed to both background and border so their outlines match.
    val bottomDialogShape =
        RoundedCornerShape(
            topStart = dimensionResource(R.dimen._16sdp),
            topEnd = dimensionResource(R.dimen._16sdp),
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    // The outer column carries the sheet background; the inner column below holds the padded text
    // block, while the divider and the switch row sit outside it with their own padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = getColorAttribute(R.attr.colorOnBackground),
                shape = bottomDialogShape
            )
            .border(
                width = 0.dp,
                color = getColorAttribute(R.attr.colorOnBackground),
                shape = bottomDialogShape
            ),
        Arrangement.Top,
        Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._12sdp),
                    top = dimensionResource(R.dimen._24sdp),
                    end = dimensionResource(R.dimen._12sdp),
                ),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.cashback_payd_made_ua),
                modifier = Modifier
                    .fillMaxWidth(),
                style = TextBody.medium(),
                textAlign = TextAlign.Center
            )
            // When alreadyPaid is null the safe calls fall through to the elvis operator and an
            // empty string is shown, so the amount line keeps its layout slot instead of
            // disappearing.
            Text(
                text = model.alreadyPaid?.getWithCurrency("UAH")?.toString() ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = dimensionResource(R.dimen._8sdp)),
                style = TextLargeTitle.medium(),
                color = ColorTokens.Text.Accent.big_master(),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.cashback_your_youre_returned_made_ua),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._12sdp),
                        top = dimensionResource(R.dimen._8sdp),
                        end = dimensionResource(R.dimen._12sdp),
                    ),
                style = TextSubBody.regular(),
                color = ColorTokens.Text.Default.subtitle(),
                textAlign = TextAlign.Center
            )
            // The whole accumulated block, caption and amount, is composed only when accumulated
            // is non-null, so for a null value the info rows follow directly after the subtitle.
            if(model.accumulated != null){
                Column(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen._24sdp)),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.cashback_to_output_first_upper_made_ua),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        style = TextBody.medium(),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = model.accumulated?.getWithCurrency("UAH").toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        style = TextBody.medium(),
                        color = ColorTokens.Text.Default.primary(),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Each ContentItem gets its top spacing from the caller's modifier, and ContentItem
            // adds its own horizontal padding after it.
            ContentItem(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._24sdp)),
                text = stringResource(R.string.cashback_info_made_ua),
                iconRes = R.drawable.ic_error_green
            )
            ContentItem(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._24sdp)),
                text = stringResource(R.string.cashback_info1_made_ua),
                iconRes = R.drawable.ic_yellow_cashback,
            )
            // The spacer puts a fixed gap between the last info row and the divider, because the
            // inner column has no bottom padding.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._24sdp)))
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._24sdp)),
            color = colorResource(R.color.color_base_variant4_alpha_15)
        )
        // The row's large bottom padding leaves room under the switch at the bottom edge of the
        // sheet.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen._12sdp),
                    top = dimensionResource(R.dimen._12sdp),
                    end = dimensionResource(R.dimen._12sdp),
                    bottom = dimensionResource(R.dimen._41sdp),
                ),
            Arrangement.Start,
            Alignment.Top
        ) {
            // weight(1f) gives the text row all width the switch does not need, so long text wraps
            // rather than pushing the switch off screen.
            ContentItem(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.cashback_info2_made_ua),
                iconRes = R.drawable.ic_green_percentage
            )
            // The callback updates the local state first so the switch redraws in its new
            // position, then writes the value into the shared model so later readers of that
            // object see it, and last reports it to the caller. For example, turning the switch on
            // sets all three to true in that order.
            CustomSwitch(
                checked = isAccepted.value,
                onCheckedChange = {
                    isAccepted.value = it
                    model.acceptConditions = it
                    sendCheckSwitch(isAccepted.value)
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * Lays out one info line: a fixed-size icon followed by text. Any modifier passed in is applied
 * before this row's own horizontal padding.
 */
@Composable
private fun ContentItem(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int
) {
    Row(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen._12sdp)),
        Arrangement.Start,
        Alignment.Top
    ) {
        // contentDescription is null, so accessibility services do not announce the icon. The icon
        // is centred vertically against the text, even though the row's default alignment is Top.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._26sdp))
                .align(Alignment.CenterVertically)
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen._12sdp)),
            style = TextSubBody.regular()
        )
    }

}


/**
 * Renders the dialog with a fixed sample model and a no-op callback; the dark-mode preview below
 * uses the same values.
 */
@DevicePreviewPixelWithUi
@Composable
private fun PreviewLight() {
    val model = MadeInUkraineModel(0.0, 0.0, "65", true, false, "", 0, null)
    BottomInfoContentDialog(model = model, sendCheckSwitch = { })
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    val model = MadeInUkraineModel(0.0, 0.0, "65", true, false, "", 0, null)
    BottomInfoContentDialog(model = model, sendCheckSwitch = { })
}
