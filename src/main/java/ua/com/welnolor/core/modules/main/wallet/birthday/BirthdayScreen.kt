/*
 * Builds a scrollable Compose birthday donation screen and reports each choice to analytics before
 * passing it on to the caller. BirthdayScreen stacks a header card and a footer card in a column
 * and uses ConstraintLayout to place a close icon over the header. The footer offers three preset
 * donate buttons, a fixed-amount button and a decline button. Each click first sends an
 * OtherAnalytics client event when an `other` object is present, then calls onAcceptClick with an
 * amount string or calls onDeclineClick. Amounts travel as strings, taken from the preset button
 * labels or from a literal.
 */
package ua.com.welnolor.core.modules.main.wallet.birthday

import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.utils.extensions.loadImage

/**
 * Entry composable that holds no state of its own. The caller reacts to a click through
 * onAcceptClick, which receives the amount as a string, or through onDeclineClick. Each click
 * calls only one of the two.
 */
@Composable
fun BirthdayScreen(
    abAnalytics: ABAnalytics,
    onAcceptClick: (amount: String) -> Unit,
    onDeclineClick: () -> Unit,
) {
    // ConstraintLayout lets the close icon be anchored to the content column instead of the
    // screen. Because the layout scrolls vertically, the column can grow taller than the viewport
    // and the icon moves with it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        val (content, closeIcon) = createRefs()

        // These dimensions are resolved here because dimensionResource is composable and cannot be
        // called inside the non-composable constrainAs block below.
        val dp20 = dimensionResource(id = R.dimen._20sdp)
        val dp22 = dimensionResource(id = R.dimen._22sdp)

        // constrainAs comes before padding, so the content reference covers the column's outer
        // bounds, 14sdp padding included. The icon margins of 20sdp and 22sdp therefore place it
        // 6sdp below the header card's top edge and 8sdp in from its end edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(content) {
                    top.linkTo(parent.top)
                }
                .padding(dimensionResource(id = R.dimen._14sdp))
                .background(color = Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BirthdayScreenHeader()
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            BirthdayScreenFooter(
                analytics = abAnalytics,
                onAcceptClick = onAcceptClick,
                onDeclineClick = onDeclineClick,
            )
        }

        // The image is declared after the column, so it is drawn on top of the header card. It is
        // 22sdp tall and starts 6sdp down, so its bottom edge lands at 28sdp, which matches the
        // header's top padding.
        Image(
            painter = painterResource(id = R.drawable.ic_close_black_white),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._22sdp))
                .constrainAs(closeIcon) {
                    // Close icon sits in the top-end corner of the content card
                    top.linkTo(content.top, margin = dp20)
                    // Clicking the icon sends the same BirthdayNotInterested event and calls the
                    // same callback as the footer's decline button. If `other` is null, no event
                    // is sent but the decline still happens.
                    end.linkTo(content.end, margin = dp22)
                }
                .clickable(onClick = {
                    abAnalytics.other?.sendClientEvent(OtherAnalytics.EventType.BirthdayNotInterested)
                    onDeclineClick()
                }),
        )
    }
}

/**
 * A rounded card with no inputs and no state. It shows two remotely loaded images, each followed
 * by a title; the second title sits on its own tinted inner box.
 */
@Composable
fun BirthdayScreenHeader() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._18sdp)),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The top padding is 28sdp while the other sides use 14sdp. The extra space keeps the
        // overlaid 22sdp close icon, placed at 6sdp, clear of the first image: 6 + 22 = 28.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen._14sdp),
                    top = dimensionResource(id = R.dimen._28sdp),
                    end = dimensionResource(id = R.dimen._14sdp),
                    bottom = dimensionResource(id = R.dimen._14sdp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A classic ImageView is hosted through AndroidView so that the loadImage extension
            // can be used. The factory creates the view, and the update block loads the image into
            // it. The width fills the card, and the height follows the loaded image.
            AndroidView(
                factory = { ImageView(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally),
                update = { it.loadImage("https://cdn.bank.example/funds/buttons/birthday2024_1.png", 0) },
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            Text(
                text = stringResource(id = R.string.birthday_title_1),
                modifier = Modifier.fillMaxWidth(),
                color = getColorAttribute(attr = R.attr.colorOnSurface),
                textAlign = TextAlign.Center,
                style = TextSubtitle.medium(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            // Uses the same ImageView hosting as the first image, with a second remote image.
            AndroidView(
                factory = { ImageView(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally),
                update = { it.loadImage("https://cdn.bank.example/funds/buttons/birthday2024_2.png", 0) },
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            // An inner box with 12sdp corners, nested inside the card's 18sdp corners, tints the
            // area behind the second title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant5Alpha15),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = stringResource(id = R.string.birthday_title_2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen._8sdp)),
                    color = getColorAttribute(attr = R.attr.colorOnSurface),
                    textAlign = TextAlign.Center,
                    style = TextBody.regular(),
                )
            }
        }
    }
}

/**
 * analytics is nullable so that previews can pass null. Each click handler below sends its event
 * before invoking the caller's callback, so the event goes out even if the callback leaves the
 * screen.
 */
@Composable
fun BirthdayScreenFooter(
    analytics: ABAnalytics?,
    onAcceptClick: (amount: String) -> Unit,
    onDeclineClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._18sdp)),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.birthday_donate),
                modifier = Modifier.fillMaxWidth(),
                color = getColorAttribute(attr = R.attr.colorOnSurface),
                textAlign = TextAlign.Center,
                style = TextBody.medium(),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
            // Three preset buttons, each 84sdp wide, sit in a centred row that is 252sdp wide in
            // total.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Each preset sends its own event type. The amount passed on comes from that
                // button's label text, not from the event.
                BirthdayDonateButton(
                    backgroundColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant10),
                    textColor = getColorAttribute(attr = R.attr.colorOnSurfaceVariant25),
                    text = stringResource(id = R.string.birthday_donate_7),
                    onClick = { amount ->
                        analytics?.other?.sendClientEvent(OtherAnalytics.EventType.BirthdayDonate7)
                        onAcceptClick(amount)
                    },
                )
                BirthdayDonateButton(
                    backgroundColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant8),
                    textColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant8),
                    text = stringResource(id = R.string.birthday_donate_77),
                    onClick = { amount ->
                        analytics?.other?.sendClientEvent(OtherAnalytics.EventType.BirthdayDonate77)
                        onAcceptClick(amount)
                    },
                )
                BirthdayDonateButton(
                    backgroundColor = ColorTokens.Background.Btn.master(),
                    textColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant4),
                    text = stringResource(id = R.string.birthday_donate_777),
                    onClick = { amount ->
                        analytics?.other?.sendClientEvent(OtherAnalytics.EventType.BirthdayDonate777)
                        onAcceptClick(amount)
                    },
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            // This button always passes the literal "1000", regardless of what the
            // birthday_donate_amount label says.
            BirthdayActionButton(
                backgroundColor = getColorAttribute(attr = R.attr.color_bg_fixed_master0),
                textColor = getColorAttribute(attr = R.attr.colorOnSurfaceVariant13),
                text = stringResource(id = R.string.birthday_donate_amount),
                onClick = {
                    analytics?.other?.sendClientEvent(OtherAnalytics.EventType.BirthdayDonate)
                    onAcceptClick("1000")
                },
            )
            // A transparent background makes this look like a text-only action. It sends the same
            // event as the close icon.
            BirthdayActionButton(
                backgroundColor = getColorAttribute(attr = R.attr.colorTransparent),
                textColor = getColorAttribute(attr = R.attr.colorOnSurfaceVariant2),
                text = stringResource(id = R.string.birthday_donate_not_interested),
                onClick = {
                    analytics?.other?.sendClientEvent(OtherAnalytics.EventType.BirthdayNotInterested)
                    onDeclineClick()
                },
            )
        }
    }
}

/**
 * Reports an amount parsed from its own label. For a label reading "77 abc", onClick receives
 * "77".
 */
@Composable
fun BirthdayDonateButton(
    backgroundColor: Color,
    textColor: Color,
    text: String,
    onClick: (amount: String) -> Unit,
) {
    // Default, pressed, disabled, hovered and focused elevations are all zero, so the button stays
    // flat in every state.
    val buttonElevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp))
    // The fill and the border use the same colour at 33% alpha, so the border blends into the
    // fill. The label is drawn with textColor at full opacity.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor.copy(alpha = 0.33f),
    )
    val border = BorderStroke(
        width = dimensionResource(id = R.dimen._1sdp),
        color = backgroundColor.copy(alpha = 0.33f),
    )
    // Only vertical padding is set, so the label can use the button's full inner width.
    val buttonPadding = PaddingValues(
        vertical = dimensionResource(id = R.dimen._10sdp),
    )

    // substringBefore returns the whole label when it contains no space, and the whole text then
    // becomes the amount. The width of 84sdp is set before the 6sdp padding, so the visible button
    // is 84 − 2×6 = 72sdp wide, with 12sdp gaps between neighbours.
    return Button(
        onClick = {
            // The amount is the leading number of the button label
            val amount = text.substringBefore(" ")
            onClick(amount)
        },
        modifier = Modifier
            .width(dimensionResource(id = R.dimen._84sdp))
            .padding(dimensionResource(id = R.dimen._6sdp)),
        elevation = buttonElevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = buttonPadding,
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor,
            style = TextSmallTitle.bold(),
        )
    }
}

/**
 * A full-width button with a fixed height. Unlike BirthdayDonateButton, it passes no amount, and
 * it uses its background colour unchanged, with no border.
 */
@Composable
fun BirthdayActionButton(
    backgroundColor: Color,
    textColor: Color,
    text: String,
    onClick: () -> Unit,
) {
    val buttonElevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    // The 20sdp corner radius is half of the 40sdp height, so both ends are fully rounded.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp))
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
    )
    // With a fixed 40sdp height, 10sdp of padding at the top and at the bottom leaves 20sdp for
    // the text line.
    val buttonPadding = PaddingValues(
        vertical = dimensionResource(id = R.dimen._10sdp),
    )

    return Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen._40sdp)),
        elevation = buttonElevation,
        shape = shape,
        colors = colors,
        contentPadding = buttonPadding,
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor,
            style = TextBody.medium(),
        )
    }
}

/**
 * Passing null analytics makes every safe call skip its event, and the empty lambdas make clicks
 * do nothing.
 */
@Preview(showBackground = true)
@Composable
fun BirthdayScreenFooterPreview() {
    BirthdayScreenFooter(null, {}, {})
}

@Preview(showBackground = true)
@Composable
fun BirthdayDonateButtonPreview() {
    // Background and text use the same colour attribute. The fill is drawn at 33% alpha and the
    // text at full opacity.
    BirthdayDonateButton(
        backgroundColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant10),
        textColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant10),
        text = stringResource(id = R.string.birthday_donate_7),
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun BirthdayActionButtonPreview() {
    // Renders the fixed-amount button style in isolation, with a no-op click.
    BirthdayActionButton(
        backgroundColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant10),
        textColor = ColorTokens.Background.Fixed.master(),
        text = stringResource(id = R.string.birthday_donate_amount),
        onClick = {},
    )
}
