/*
 * Shows a bottom sheet about a payment option, with a close button over a scrolling body.
 * InfoSheet draws a fixed top bar and then a scrolling column with the payment's icon, header and,
 * if the payment has a description, a DialogContent. DialogContent renders that description in
 * order: body text, a card of numbered benefit points with HTML links, an optional tariff list,
 * and an optional action button. Both URL taps and the button's tap go out through callbacks, and
 * InfoSheet wires both to the same openUrl. The scroll position of the body drives the opacity of
 * a shadow under the top bar.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.dialog

import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat

import com.example.domain.business.acquiring.model.AcquiringPaymentButtonModel
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionBenefitModel
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffModel
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffsModel
import com.example.domain.business.acquiring.model.PaymentModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.paymentMock
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.getIdByName
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlText

/**
 * Sample description used only by the previews below. Its button list is empty, so
 * DialogContentPreview shows no button; DialogContentButtonPreview adds one through copy. The
 * benefit strings are HTML, and one of them holds an anchor tag.
 */
private val description =
    AcquiringPaymentDescriptionModel(
        benefit =
            AcquiringPaymentDescriptionBenefitModel(
                header = "Переваги",
                points =
                    listOf(
                        "мобільність у використанні, без потреби в постійному живленні від розетки",
                        "зв’язок через WI-FI або мобільного оператора",
                        "доступність програмної каси нашого партнера <a href=\\\"https://my.checkbox.ua/auth/registration?partner_ref=yFvBZh\\\">checkbox</a>",
                        "зарахування коштів від проведених операцій вже на наступний день до 9:00, без вихідних",
                    ),
            ),
        tariffs =
            AcquiringPaymentTariffsModel(
                header = "Header",
                body =
                    listOf(
                        AcquiringPaymentTariffModel(
                            text = "Лише 1.2% з кожної успішної операції.",
                            image = "icon_percentage",
                        ),
                        AcquiringPaymentTariffModel(
                            text = "Без щомісячної комісії та плати за підключення",
                            image = "icon_cash",
                        ),
                    ),
            ),
        button = emptyList(),
        header = "POS-термінал",
        body =
            "Сучасний POS-термінал відомого світового виробника, що працює на Android та приймає до оплати всі типи карток платіжних систем MasterCard, Visa та «Простір», зокрема з підтримкою безконтактних розрахунків Apple Pay та Google Pay.",
    )

/**
 * Takes up to 66% of the available height. The close bar sits in a Box with zIndex 1, so it and
 * its shadow are drawn above the scrolling column that follows it. Tapping the close icon calls
 * close. Both callbacks that DialogContent expects get openUrl.
 */
@Composable
fun InfoSheet(
    payment: PaymentModel,
    close: () -> Unit,
    openUrl: (String) -> Unit,
) {
    val minimalScrollStateValue = 0f

    // Holds the shadow's opacity. It is reassigned on every recomposition from the scroll offset,
    // so reading scrollState.value here makes the sheet recompose as the user scrolls.
    val alpha = remember { mutableFloatStateOf(minimalScrollStateValue) }
    val scrollState = rememberScrollState()
    // Binary, not a fade: at offset 0 the shadow is hidden (alpha 0); after any scroll past the
    // top, even 1px, it is fully shown (alpha 1).
    alpha.floatValue = if (scrollState.value > 0) {
        1f
    } else {
        minimalScrollStateValue
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.66f)
    ) {
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .zIndex(1f),
        ) {
            // Shadow strip, _10sdp tall and offset down by that same _10sdp. It therefore hangs
            // just below the bar's bottom edge, over the top of the scrolled content. The gradient
            // runs from the background-contrast colour to transparent.
            androidx.compose.foundation.layout.Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .offset(y = dimensionResource(id = R.dimen._10sdp))
                    .background(
                        shape = RectangleShape,
                        brush =
                            Brush.verticalGradient(
                                colors =
                                    listOf(
                                        getColorAttribute(R.attr.colorOnBackground),
                                        Color.Transparent,
                                    ),
                                startY = 0f,
                                endY = Float.POSITIVE_INFINITY,
                            ),
                        alpha = alpha.floatValue,
                    ).height(dimensionResource(R.dimen._10sdp)),
            )

            Column(
                modifier =
                Modifier.fillMaxWidth(),
            ) {
                // Remembered so the same interaction source survives recompositions. The unbounded
                // ripple then spreads past the icon's bounds.
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    modifier =
                    Modifier
                        .align(Alignment.End)
                        .padding(
                            top = dimensionResource(R.dimen._24sdp),
                            end = dimensionResource(R.dimen._14sdp),
                        ).clickable(
                            interactionSource = interactionSource,
                            indication =
                                ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master(),
                                ),
                        ) {
                            close()
                        },
                    painter = painterResource(id = R.drawable.ic_new_close),
                    contentDescription = null,
                )
            }
        }
        // This column owns scrollState, and that same state feeds the alpha above. Both must use
        // the same instance, or the shadow would never react to scrolling.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            val context = LocalContext.current
            // payment.image is a resource name, turned into a drawable id at runtime with
            // getIdByName. The icon is drawn inside a bordered circle, with _8sdp padding inside
            // the circle.
            Image(
                modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(dimensionResource(id = R.dimen._40sdp))
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackground),
                        shape = CircleShape,
                    ).border(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7), CircleShape)
                    .padding(dimensionResource(R.dimen._8sdp)),
                painter = painterResource(id = context.getIdByName(payment.image)),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))

            Text(
                text = payment.header,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextBody.medium(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
            // With a null description, the sheet shows only the icon and header. The _16sdp spacer
            // above still appears.
            payment.description?.let {
                Column(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._20sdp)),
                ) {
                    // openUrl is passed twice, so a button tap and a link tap in a benefit point
                    // lead to the same handler.
                    DialogContent(
                        model = it,
                        openUrl,
                        openUrl,
                    )
                }
            }
        }
    }
}

/**
 * Lays out a description model top to bottom: body, benefits card, tariffs and button. btnCLick
 * gets the url of the first button, and urlClick gets links tapped inside the benefit HTML.
 */
@Composable
fun DialogContent(
    model: AcquiringPaymentDescriptionModel,
    btnCLick: (url: String) -> Unit,
    urlClick: (url: String) -> Unit,
) {
    // Read once here so the tariff loop below can look up image resources by name.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(text = model.body, style = TextBody.regular())

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))

        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
            colors =
                CardDefaults.cardColors(getColorAttribute(R.attr.colorGreenBackgroundProgress)),
            border = BorderStroke(width = 1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen._16sdp)),
            ) {
                Text(
                    text = model.benefit.header,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextBody.medium(),
                )
                // One row per benefit point, each preceded by a _16sdp spacer, so the first point
                // is also spaced away from the card header. An empty points list leaves only the
                // header in the card.
                model.benefit.points.forEachIndexed { index, text ->
                    val number = index + 1

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Badge text is a zero-padded 1-based number. With the sample's 4 points,
                        // this gives "01" to "04". With 12 points, numbers 1 to 9 give "01" to
                        // "09", and 10 to 12 give "10" to "12".
                        Text(
                            text =
                                (
                                    if (model.benefit.points.size >= 10 && number >= 10) {
                                        ""
                                    } else {
                                        "0"
                                    }
                                ) + number,
                            modifier =
                                Modifier
                                    .background(color = Color.Black, shape = CircleShape)
                                    .padding(dimensionResource(id = R.dimen._7sdp))
                                    .align(Alignment.CenterVertically),
                            color = Color.White,
                            style = TextDescription.bold(),
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._16sdp)))

                        // A framework TextView is used so the point's HTML, including anchor tags,
                        // can be shown and its links made tappable. The factory runs only once per
                        // view. The update block runs again on recomposition and re-applies text
                        // appearance, text, colour and tap handling.
                        AndroidView(
                            factory = {
                                TextView(it)
                            },
                        ) {
                            // Applied before the colour is set, because a text appearance can
                            // carry its own colour. Setting the colour afterwards makes
                            // colorOnSurface win.
                            TextViewCompat.setTextAppearance(
                                it,
                                R.style.TextAppearance_Regular_Body,
                            )
                            it.setHtmlText(text)
                            it.setTextColor(
                                it.context.resolveColorFromAttr(R.attr.colorOnSurface),
                            )
                            // handleUrlTap is only in scope inside with(ViewExtensions). It
                            // receives urlClick so that taps on links are routed to the caller.
                            with(ViewExtensions) {
                                it.handleUrlTap(urlClick)
                            }
                        }
                    }
                }
            }
        }

        // The tariffs section is skipped entirely when tariffs is null. When it is present, its
        // header is drawn even if the body list is empty.
        model.tariffs?.let { tariffs ->
            Text(
                text = tariffs.header,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                textAlign = TextAlign.Center,
                style = TextBody.medium(),
            )

            // Each tariff is shown as a 22dp icon, looked up by resource name like the payment
            // icon, followed by its text. The icon is centred vertically against the text.
            tariffs.body.forEach {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                ) {
                    Image(
                        painter =
                            painterResource(
                                id = context.getIdByName(it.image),
                            ),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp).align(Alignment.CenterVertically),
                    )
                    Text(
                        text = it.text,
                        modifier =
                            Modifier
                                .padding(start = 12.dp),
                        style = TextBody.regular(),
                    )
                }
            }
        }

        // Only the first entry of button is shown, and any others are ignored. With an empty list,
        // neither the spacer nor the button is drawn.
        model.button.firstOrNull()?.let { button ->
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))

            // The label is set on GREEN_BUTTON before it is handed over. buttonTextRes is set to 0
            // first, and then buttonTextString gets the model's name. The tap sends that button's
            // url to btnCLick.
            BaseButton(
                buttonData =
                    ButtonViewConfigurator.GREEN_BUTTON.apply {
                        buttonTextRes.value = 0
                        buttonTextString.value = button.name
                    },
                onClick = { btnCLick(button.url) },
            )
        }

        // Bottom padding that is always added, so the last section does not sit flush with the
        // sheet's bottom edge.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._30sdp)))
    }
}

@Preview
@Composable
private fun DialogContentPreview() {
    // Preview of the sample description with no button and no-op callbacks.
    DialogContent(description, {}, {})
}

@Preview
@Composable
private fun DialogContentButtonPreview() {
    // Same sample with a single button added through copy, so the button branch can be seen in the
    // preview.
    DialogContent(
        description.copy(
            button =
                listOf(
                    AcquiringPaymentButtonModel(
                        0,
                        name = "Застосунок A24Pay на PlayMarket",
                        url = "https://bank.example/24",
                    ),
                ),
        ),
        {},
        {},
    )
}

@Preview
@Composable
private fun InfoSheetPreview() {
    // Previews the full sheet using paymentMock and no-op callbacks for close and openUrl.
    InfoSheet(
        payment = paymentMock,
        {},
        {},
    )
}
