/*
 * Renders a full-screen Compose layout from a nullable ConfirmationOfRiskyModel: a header block
 * with an image, header and antiFraud text, a card with the body text, a fixed support item, and
 * one CustomButton per entry in the model's buttons. Data flows one way, from model to text and
 * buttons, and user taps flow back out through the two callbacks, so the screen keeps no state of
 * its own. A null model, or null text fields, produce empty strings and no model buttons, while
 * the support item is drawn in every case. The preview at the end feeds a two-button model through
 * MdcTheme.
 */
package ua.com.welnolor.core.modules.main.diiaBlockingScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import androidx.compose.ui.unit.dp

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.signing_screen.model.ConfirmationOfRiskyButton
import com.example.domain.signing_screen.model.ConfirmationOfRiskyModel
import com.example.domain.signing_screen.model.ConfirmationOfRiskyText
import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.compose.common.views.button.CustomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.diiaBlockingScreen.model.DiiaBlockingButton
import ua.com.welnolor.core.modules.main.diiaBlockingScreen.model.DiiaBlockingButtonAction
import ua.com.welnolor.core.utils.extensions.orZero

/**
 * btnClick receives a button's value, or an empty string when that value is null, plus its
 * deeplink unchanged, which may be null. btnSupportClick is only wired to the fixed support item.
 */
@Composable
fun DiiaBlockingScreen(
    btnClick: (String, String?) -> Unit,
    btnSupportClick: () -> Unit,
    model: ConfirmationOfRiskyModel?
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
    contentAlignment = Alignment.TopStart,
) {
    // Toolbar block, then the weighted middle section, then the model buttons, stacked from the
    // top.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is always an empty string. The header content is passed as the trailing
        // lambda.
        Toolbar(title = "") {
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen._14sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 0.dp,
                            top = dimensionResource(R.dimen._18sdp),
                            end = 0.dp,
                            bottom = dimensionResource(R.dimen._4sdp)
                        ),
                    painter = painterResource(R.drawable.ic_triangle_info_red),
                    contentDescription = null,
                )
                // This Text and the antiFraud Text below both use fillMaxWidth with centered
                // alignment, so text that wraps stays centered under the image.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = model?.text?.header ?: "",
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = model?.text?.antiFraud ?: "",
                    color = colorResource(R.color.credit_payment_text),
                    style = TextSmallTitle.medium(),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // weight(1f) gives this column all the height left over in the outer Column once the
        // toolbar and buttons are measured. That pushes the model buttons to the bottom of the
        // screen; without it they would sit right under the support item.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Zero elevation, so the card stands apart from the screen background only by its
            // colorOnBackground fill and rounded corners.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._14sdp),
                        top = dimensionResource(R.dimen._12sdp),
                        end = dimensionResource(R.dimen._14sdp),
                        bottom = dimensionResource(R.dimen._12sdp)
                    ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                elevation = 0.dp,
            ) {
                Column(
                    modifier = Modifier.padding(dimensionResource(R.dimen._16sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // If the model, its text or the body is null, the card still renders with its
                    // padding around an empty string.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = model?.text?.body ?: "",
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextBody.medium(),
                        textAlign = TextAlign.Center,
                    )
                }
            }
            CustomStaggeredVerticalGrid(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen._12sdp),
                    top = 0.dp,
                    end = dimensionResource(R.dimen._12sdp),
                    bottom = 0.dp
                )
            ) {
                // This item is built here rather than taken from the model, so it shows even when
                // the model has no buttons. Its onClick calls btnSupportClick directly; the
                // Support action on the item plays no part in that call.
                BaseItemButton(
                    button = DiiaBlockingButton(
                        title = stringResource(R.string.ask_quick_rate),
                        image = R.drawable.icon_help_new,
                        action = DiiaBlockingButtonAction.Support,
                        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                    ),
                    onClick = { btnSupportClick() }
                )
            }
        }
        // lastIndex marks which button gets the larger bottom margin. Example: with two buttons it
        // is 1, so index 0 gets _8sdp and index 1 gets _16sdp. With an empty list it is -1, and
        // the loop below never runs. When buttons is null the loop also does nothing, so the
        // fallback value is never used.
        val lastIndex = model?.buttons?.lastIndex.orZero()
        // Buttons keep the model's order. Each one has enabled set to true, and null text or
        // colors fall back to empty strings.
        model?.buttons?.forEachIndexed { index, button ->
            CustomButton(
                btnText = button.text ?: "",
                textColor = button.textColor.orEmpty(),
                backgroundColor = button.buttonColor.orEmpty(),
                enabled = true,
                // The last button gets a larger bottom margin
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen._14sdp),
                    end = dimensionResource(R.dimen._14sdp),
                    bottom = if (index == lastIndex)
                        dimensionResource(R.dimen._16sdp)
                    else
                        dimensionResource(R.dimen._8sdp)
                ),
                btnClick = { btnClick(button.value ?: "", button.deeplink ) }
            )
        }
    }
}

/**
 * Preview with a filled model: one BaseConfirm that only has confirmRef set, two buttons with hex
 * colors and empty value and deeplink, and placeholder header, body and antiFraud strings. Tapping
 * either button here would send two empty strings to a no-op callback.
 */
@Preview
@Composable
private fun DiiaBlockingScreenDataPreview() {
    // MdcTheme supplies the Material theme that the composable reads its colors and text styles
    // from when rendered in the preview.
    MdcTheme {
        // Both callbacks are no-ops, so the preview only shows the layout and has no behavior.
        DiiaBlockingScreen(
            btnClick = { _, _ -> },
            btnSupportClick = {  },
            model = ConfirmationOfRiskyModel(
                baseConfirm = BaseConfirm(
                    confirmRef = "confirmRef",
                    confirmWay = null,
                    deepLink = null,
                    screen = null,
                    extra = null,
                    message = null,
                    tickets = null,
                    confirmText = null,
                    videoCall = null
                ),
                buttons = listOf(
                    ConfirmationOfRiskyButton(
                        buttonColor = "#000000",
                        deeplink = "",
                        text = "Дія",
                        textColor = "#FFFFFF",
                        value = ""
                    ),
                    ConfirmationOfRiskyButton(
                        buttonColor = "#FFFFFF",
                        deeplink = "",
                        text = "Немає застосунку Дія",
                        textColor = "#969FB2",
                        value = ""
                    )
                ),
                text = ConfirmationOfRiskyText(
                    antiFraud = "antiFraud",
                    body = "body",
                    header = "header"
                )
            )
        )
    }
}
