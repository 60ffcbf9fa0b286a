/*
 * Draws a set of Compose cards for an info screen: numbered lists of text lines, cards mixing
 * styled paragraphs and images, and cards that end in a green button. Every public item wraps its
 * children in DefaultCard, which supplies the outer gap, rounded border and a padded column, so
 * each item only lays its children out top to bottom. Numbered rows come from DiscountItem and
 * tinted icon banners from TextWithIcon, both internal so the module can reuse them. The items
 * hold no state of their own; button presses go straight to the click lambda the caller passes in.
 */
package ua.com.welnolor.core.modules.main.bolt.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
fun BoltInfoAdvantageItem() {
    // Lines two to five are found by adding 1 to 4 to this id, so the strings after
    // bolt_info_advantage_text must have ids exactly one apart and in display order.
    val id = R.string.bolt_info_advantage_text
    DefaultCard {
        DiscountItem(0, id)
        DiscountItem(1, id + 1)
        DiscountItem(2, id + 2)
        DiscountItem(3, id + 3)
        DiscountItem(4, id + 4)
    }
}

@Composable
fun BoltInfoDiscountItem() {
    // Same pattern as above: the three lines are bolt_info_bt_text and the two ids right after it.
    val id = R.string.bolt_info_bt_text
    DefaultCard {
        DiscountItem(0, id)
        DiscountItem(1, id + 1)
        DiscountItem(2, id + 2)
    }
}

/**
 * Draws one numbered row: a round badge with index + 1, then the string textRes filling the rest
 * of the width. Each row is at least 24sdp tall and has 12sdp above it, which spaces consecutive
 * rows inside a card.
 */
@Composable
internal fun DiscountItem(index: Int, textRes: Int) {
    // The row aligns to Top, but both children override this with CenterVertically, so badge and
    // text share a middle line even when the text wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(id = R.dimen._24sdp))
            .padding(top = dimensionResource(id = R.dimen._12sdp)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The badge shows "0" followed by index + 1, e.g. index 2 gives "03". The circle
        // background comes before the padding in the chain, so it is drawn behind the 6sdp padding
        // as well.
        Text(
            text = "0${index + 1}",
            modifier = Modifier
                .background(ColorTokens.Background.Fixed.master(), CircleShape)
                .padding(dimensionResource(id = R.dimen._6sdp))
                .align(Alignment.CenterVertically),
            style = TextDescription.bold(),
            color = Color.Black
        )
        // weight(1f) gives the text all width left after the badge, so long strings wrap instead
        // of pushing the row past the card edge.
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen._16sdp))
                .align(Alignment.CenterVertically),
            style = TextBody.regular()
        )
    }
}

/**
 * Card asking the user to activate: a centered title on a tinted rounded band, two paragraphs with
 * bold parts each followed by an illustration, then a green button that calls click.
 */
@Composable
fun BoltInfoCardActivateItem(click: () -> Unit) {
    DefaultCard {
        Text(
            text = stringResource(id = R.string.bolt_info_card_activate_title),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ColorTokens.Background.Fixed.tr_master(),
                    RoundedCornerShape(dimensionResource(id = R.dimen._6sdp))
                )
                .padding(vertical = dimensionResource(id = R.dimen._9sdp)),
            style = TextSubBody.medium(),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center
        )

        // fullText and each TextSpan come from separate string resources; the spans carry
        // TextSubBody.bold, and the spread operator turns the array into SpanText's vararg.
        SpanText(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen._12sdp)),
            fullText = stringResource(id = R.string.bolt_info_card_activate_1_text),
            mainStyle = TextSubBody.regular(),
            textSpan = *arrayOf(
                TextSpan(
                    text = stringResource(id = R.string.bolt_info_card_activate_1_bolt_1),
                    textStyle = TextSubBody.bold()
                ),
                TextSpan(
                    text = stringResource(id = R.string.bolt_info_card_activate_1_bolt_2),
                    textStyle = TextSubBody.bold()
                )
            )
        )

        // With Crop and full width the picture fills the card width, and whatever falls outside
        // its bounds is cut off rather than shrunk.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.bolt_info_not_added_1),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        SpanText(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen._12sdp)),
            fullText = stringResource(id = R.string.bolt_info_card_activate_2_text),
            mainStyle = TextSubBody.regular(),
            textSpan = *arrayOf(
                TextSpan(
                    text = stringResource(id = R.string.bolt_info_card_activate_2_bolt),
                    textStyle = TextSubBody.bold()
                )
            )
        )

        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.bolt_info_not_added_2),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        BaseButton(
            buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value = R.string.bolt_info_card_activate_btn
            },
            onClick = click
        )
    }
}

/**
 * Confirmation card: a check-mark banner, a paragraph with the card number filled in, and an
 * image.
 */
@Composable
fun BoltInfoCardActivatedItem(cardNumber: String) {
    DefaultCard {
        TextWithIcon(
            textRes = R.string.bolt_info_card_activated_title,
            iconRes = R.drawable.ic_check_green,
            backgroundColor = ColorTokens.Background.Fixed.tr_master()
        )

        SpanText(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen._12sdp)),
            fullText = stringResource(
                id = R.string.bolt_info_card_activated_text,
                cardNumber.replace(Regex("\\s"), "")
            ),
            mainStyle = TextSubBody.regular(),
            textSpan = *arrayOf(
                TextSpan(
                    text = " ${stringResource(id = R.string.bolt_info_card_activated_bold)}",
                    textStyle = TextSubBody.bold()
                )
            )
        )

        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.bolt_info_added),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Activation card with a centered logo, a title, a paragraph with one bold part, a yellow warning
 * banner and a green button that calls click.
 */
@Composable
fun BoltInfoSweetTvActivateItem(click: () -> Unit) {
    DefaultCard {
        // align(CenterHorizontally) is available because DefaultCard runs content in a
        // ColumnScope; otherwise the column places children at the start.
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(dimensionResource(id = R.dimen._30sdp)),
            painter = painterResource(id = R.drawable.ic_sweet_tv),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.bolt_info_sweet_activate_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._12sdp)),
            style = TextSubBody.medium(),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center
        )

        SpanText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen._12sdp)),
            fullText = stringResource(id = R.string.bolt_info_sweet_activate_text),
            mainStyle = TextSubBody.regular(),
            textSpan = *arrayOf(
                TextSpan(
                    text = " ${stringResource(id = R.string.bolt_info_sweet_activate_bold)}",
                    textStyle = TextSubBody.bold()
                )
            )
        )

        TextWithIcon(
            textRes = R.string.bolt_info_sweet_activate_info,
            iconRes = R.drawable.icon_exclamationmark_yellow,
            backgroundColor = ColorTokens.Background.Fixed.tr_v3()
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        BaseButton(
            buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value = R.string.bolt_info_sweet_activate_btn
            },
            onClick = click
        )
    }
}

/**
 * Plain text card made of a title and one paragraph.
 */
@Composable
fun BoltInfoWogItem() {
    DefaultCard {
        // The title keeps TextBody.medium's other settings and takes only the font size from
        // MaterialTheme's titleLarge.
        Text(
            text = stringResource(id = R.string.bolt_info_wog_title),
            style = TextBody.medium().copy(fontSize = MaterialTheme.typography.titleLarge.fontSize)
        )

        Text(
            text = stringResource(id = R.string.bolt_info_wog_text),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._12sdp)),
            style = TextSubBody.regular()
        )
    }
}

/**
 * Card with a centered large title and a paragraph; the paragraph reads the same string resource
 * as the activation card's paragraph.
 */
@Composable
fun BoltInfoSweetTvActivatedItem() {
    DefaultCard {
        Text(
            text = stringResource(id = R.string.bolt_info_sweet_activated_title),
            style = TextBody.medium().copy(fontSize = MaterialTheme.typography.titleLarge.fontSize),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.bolt_info_sweet_activate_text),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._12sdp)),
            style = TextSubBody.regular()
        )
    }
}

@Composable
fun BoltInfoCashbackItem() {
    DefaultCard {
        // Three numbered lines: bolt_cashback_item and the two ids right after it, which must be
        // consecutive.
        val id = R.string.bolt_cashback_item
        DiscountItem(0, id)
        DiscountItem(1, id + 1)
        DiscountItem(2, id + 2)
    }
}

/**
 * Banner row of a 24sdp icon and medium-weight text on a rounded tinted background; callers choose
 * the tint, e.g. tr_master for the check banner and tr_v3 for the warning banner.
 */
@Composable
internal fun TextWithIcon(textRes: Int, iconRes: Int, backgroundColor: Color) {
    // background is applied before padding, so the tint also fills the 9sdp padding around icon
    // and text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(dimensionResource(id = R.dimen._6sdp)))
            .padding(dimensionResource(id = R.dimen._9sdp)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(id = R.dimen._24sdp)),
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen._9sdp))
                .align(Alignment.CenterVertically),
            style = TextSubBody.medium(),
            color = ColorTokens.Text.Default.primary()
        )
    }
}

/**
 * Shared frame for every item: 14sdp gap above and at the sides, 12sdp rounded corners, a 1dp
 * border and a column with 14sdp inner padding; content is called in that column's scope.
 */
@Composable
private fun DefaultCard(
    content: @Composable ColumnScope.() -> Unit
) {
    // The two padding calls stack into top and side gaps only, with no bottom gap, so the next
    // card's top padding is what separates stacked cards.
    Card(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen._14sdp))
            .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
        colors = CardDefaults.cardColors(containerColor = ColorTokens.Background.General.based()),
        border = BorderStroke(1.dp, ColorTokens.Border.default()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * The preview passes an empty click lambda, so the button renders but does nothing when pressed.
 */
@Preview
@Composable
private fun CardActivatePreview() {
    BoltInfoCardActivateItem {

    }
}

@Preview
@Composable
private fun CardActivatedPreview() {
    // The space in this sample number is removed inside BoltInfoCardActivatedItem before display.
    BoltInfoCardActivatedItem("** 1234")
}

@Preview
@Composable
private fun SweetTvActivatePreview() {
    BoltInfoSweetTvActivateItem {

    }
}
