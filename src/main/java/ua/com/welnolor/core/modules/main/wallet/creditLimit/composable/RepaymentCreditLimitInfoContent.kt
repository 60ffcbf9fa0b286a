/*
 * Renders a credit-limit repayment screen: a toolbar whose header shows the limit, a "change"
 * pill, debt, minimum-payment and balance lines, and an optional repay button at the bottom. All
 * data and callbacks come from one ConfiguratorObject. Null text fields show as empty text, and
 * the back, pay and changeLimit lambdas run on the matching taps. The public composable lays out
 * the screen and hands the header to the private TopBarContent, which builds each amount line as a
 * label in one style and a value in another. Two previews render the same sample object in light
 * and dark mode.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.wallet.creditLimit.getTestHtmlContent
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * Screen entry point; it keeps no state of its own beyond the measured header height, so every
 * change in what is shown has to come through a new ConfiguratorObject.
 */
@Composable
fun RepaymentCreditLimitInfoContent(configuration: ConfiguratorObject) {
    // Stored in a remembered state so that it survives recomposition; it starts at zero until the
    // header has been laid out once.
    val constraintBoxHeight = remember { mutableStateOf(0.dp) }
    // Captured here, outside the positioning callback, because LocalDensity can only be read
    // during composition; the callback then uses it to turn pixels into dp.
    val density = LocalDensity.current
    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            getColorAttribute(
                R.attr.colorOnBackgroundVariant2
            )
        )) {
        // The trailing lambda of Toolbar hosts the header, and the header calls align with a
        // horizontal alignment; that overload exists only in a column scope.
        Toolbar(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen._12sdp)
            ),
            title = stringResource(id = R.string.repayment_credit_limit_title),
            onStartIconClick =
            {
                configuration.back.invoke()
            }
        ) {
            // The padding is applied after align, so the 44sdp gap sits above the header inside
            // the toolbar content.
            TopBarContent(Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(R.dimen._44sdp))
                .onGloballyPositioned {
                    // Runs after each layout pass. A header 300 px tall at density 2.0 is stored
                    // as 150.dp; writing the same value again does not change the state.
                    constraintBoxHeight.value = with(density) { it.size.height.toDp() }
                }, configuration)
        }
        // Fills whatever height the column has left below the toolbar, so that BottomCenter puts
        // the button at the bottom of the screen rather than right under the header.
        Box(modifier = Modifier.fillMaxSize()) {
            // Compared with true because the flag can be null; both null and false hide the repay
            // button.
            if (configuration.buttonRepayAvailable == true) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen._12sdp),
                            end = dimensionResource(R.dimen._12sdp),
                            bottom = dimensionResource(R.dimen._12sdp)
                        )
                        .align(Alignment.BottomCenter)
                ) {
                    // Built anew on every recomposition, with only the text resource set before it
                    // is handed to BaseButton.
                    val button = ButtonViewTransferObject().apply {
                        buttonTextRes.value = R.string.quick_repay
                    }
                    BaseButton(button) {
                        configuration.pay.invoke()
                    }
                }
            }
        }
    }
}

/**
 * Lays out the header as a centred column of five parts: limit, change pill, debt row,
 * minimum-payment line and balance row.
 */
@Composable
private fun TopBarContent(modifier: Modifier, configuration: ConfiguratorObject) {
    Column(modifier = modifier) {
        // The limit is shown as given, with no formatting; null gives an empty line that still
        // takes up its height.
        Text(
            text = configuration.creditLimit ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = ColorTokens.Text.Accent.big_master(),
            textAlign = TextAlign.Center,
            style = TextLargeTitle.medium()
        )
        // The modifier order matters: the top padding comes before clickable, so the 12sdp gap
        // above the pill does not react to taps, while the tap area and the rounded background
        // cover the same box.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = dimensionResource(R.dimen._12sdp))
                .clickable {
                    configuration.changeLimit.invoke()
                }
                .background(
                    getColorAttribute(R.attr.color_bg_fixed_master),
                    RoundedCornerShape(dimensionResource(R.dimen._30sdp))
                )
        ) {
            // The inner padding gives the pill its size around the label text.
            Text(
                text = stringResource(R.string.repayment_credit_limit_change),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        start = dimensionResource(R.dimen._11sdp),
                        end = dimensionResource(R.dimen._11sdp),
                        top = dimensionResource(R.dimen._3sdp),
                        bottom = dimensionResource(R.dimen._3sdp)
                    ),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant8),
                style = TextBody.regular()
            )
        }
        // Top alignment keeps the text at the top of the row, while the alert icon overrides this
        // with its own bottom alignment.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._13sdp)),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Each TextStyle is copied field by field into a SpanStyle. If a style leaves its
            // colour unspecified, that span falls back to the colour given to Text below.
            val regularTextStyle = TextSubBody.regular()
            val mediumTextStyle = TextSubBody.medium()
            // The text is label then value. With fullRepaymentAmt = "1000" the value span is "
            // 1000". With null it is a single space, so the label is still shown.
            val buildedDebt = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = regularTextStyle.color,
                        fontSize = regularTextStyle.fontSize,
                        fontWeight = regularTextStyle.fontWeight,
                        fontStyle = regularTextStyle.fontStyle,
                        fontFamily = regularTextStyle.fontFamily,
                        letterSpacing = regularTextStyle.letterSpacing
                    )
                ) {
                    // stringResource can be called here because buildAnnotatedString and withStyle
                    // are inline and run during composition.
                    append(stringResource(id = R.string.repayment_credit_limit_debt))
                }
                withStyle(
                    style = SpanStyle(
                        color = mediumTextStyle.color,
                        fontSize = mediumTextStyle.fontSize,
                        fontWeight = mediumTextStyle.fontWeight,
                        fontStyle = mediumTextStyle.fontStyle,
                        fontFamily = mediumTextStyle.fontFamily,
                        letterSpacing = mediumTextStyle.letterSpacing
                    )
                ) {
                    append(" ${configuration.fullRepaymentAmt ?: ""}")
                }
            }
            Text(
                text = buildedDebt,
                modifier = Modifier.wrapContentSize(),
                color = ColorTokens.Text.Default.primary(),
                textAlign = TextAlign.Center,
            )
            // An empty description marks the icon as decorative for accessibility services. Bottom
            // alignment lines it up with the lower edge of the debt text.
            Image(
                painter = painterResource(id = R.drawable.ic_card_alert_new),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = dimensionResource(id = R.dimen._3sdp))
                    .align(Alignment.Bottom),
                contentScale = ContentScale.Crop
            )
        }
        // Read outside the rows because the minimum-payment line is a plain Text, not a Row; the
        // balance row below declares its own variable with the same name, which shadows this one.
        val mediumTextStyle = TextSubBody.medium()
        val buildedMinPay = buildAnnotatedString {
            // Only this label span uses the subtitle colour. The value span takes the medium
            // style's own colour, so the amount can stand out from its label.
            withStyle(
                style = SpanStyle(
                    color = ColorTokens.Text.Default.subtitle(),
                    fontSize = mediumTextStyle.fontSize,
                    fontWeight = mediumTextStyle.fontWeight,
                    fontStyle = mediumTextStyle.fontStyle,
                    fontFamily = mediumTextStyle.fontFamily,
                    letterSpacing = mediumTextStyle.letterSpacing
                )
            ) {
                append(stringResource(id = R.string.repayment_credit_min_pay))
            }
            withStyle(
                style = SpanStyle(
                    color = mediumTextStyle.color,
                    fontSize = mediumTextStyle.fontSize,
                    fontWeight = mediumTextStyle.fontWeight,
                    fontStyle = mediumTextStyle.fontStyle,
                    fontFamily = mediumTextStyle.fontFamily,
                    letterSpacing = mediumTextStyle.letterSpacing
                )
            ) {
                // Same rule as the debt line: a null mustPayAmt leaves the label followed by a
                // single space.
                append(" ${configuration.mustPayAmt ?: ""}")
            }
        }

        // fillMaxWidth together with centred alignment centres the line. The vertical padding,
        // repeated on the balance row below, sets the gaps around it.
        Text(
            text = buildedMinPay,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = dimensionResource(R.dimen._13sdp),
                    bottom = dimensionResource(R.dimen._13sdp)
                ),
            color = ColorTokens.Text.Default.subtitle(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium()
        )
        // Built like the debt row but without an icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen._13sdp),
                    bottom = dimensionResource(R.dimen._13sdp)
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            val regularTextStyle = TextSubBody.regular()
            val mediumTextStyle = TextSubBody.medium()
            val buildedMyCash = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = regularTextStyle.color,
                        fontSize = regularTextStyle.fontSize,
                        fontWeight = regularTextStyle.fontWeight,
                        fontStyle = regularTextStyle.fontStyle,
                        fontFamily = regularTextStyle.fontFamily,
                        letterSpacing = regularTextStyle.letterSpacing
                    )
                ) {
                    append(stringResource(id = R.string.repayment_credit_limit_my_cash))
                }
                withStyle(
                    style = SpanStyle(
                        color = mediumTextStyle.color,
                        fontSize = mediumTextStyle.fontSize,
                        fontWeight = mediumTextStyle.fontWeight,
                        fontStyle = mediumTextStyle.fontStyle,
                        fontFamily = mediumTextStyle.fontFamily,
                        letterSpacing = mediumTextStyle.letterSpacing
                    )
                ) {
                    // A null balance shows only the label and a trailing space.
                    append(" ${configuration.balance ?: ""}")
                }
            }
            Text(
                text = buildedMyCash,
                modifier = Modifier.wrapContentSize(),
                color = ColorTokens.Text.Default.primary(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The sample object is built with positional arguments, so the order has to follow the
 * ConfiguratorObject constructor. The three empty lambdas make any callback tap do nothing.
 */
@DevicePreviewPixelWithUi
@Composable
private fun PreviewLight() {
    RepaymentCreditLimitInfoContent(
        ConfiguratorObject(
            getTestHtmlContent("#000"),
            "100 000",
            "0.0",
            "0.0",
            true,
            "1000",
            {  },
            {  },
            {  }
        )
    )
}

/**
 * Uses the same sample data as the light preview, so the two differ only in theme.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    RepaymentCreditLimitInfoContent(
        ConfiguratorObject(
            getTestHtmlContent("#000"),
            "100 000",
            "0.0",
            "0.0",
            true,
            "1000",
            {  },
            {  },
            {  }
        )
    )
}
