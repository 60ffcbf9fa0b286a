/*
 * Renders the merchant details screen for accepting payments: a toolbar with the merchant's icon,
 * name and a card for sharing its link, above a scrollable column of cards. The entry composable
 * reads the selected merchant from the view model and passes it, with the navigator actions, to
 * the description layout. The description layout owns one scroll state that both the scrolling
 * content and the toolbar use. Click lambdas pass down unchanged to the composables that receive
 * them.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.qr_acquiring.model.MerchantModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.getRandomComposeColor
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantNavigator
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantViewModel

@Composable
fun AcceptPaymentMerchantScreen(
    viewModel: AcceptPaymentMerchantViewModel,
    navigator: AcceptPaymentMerchantNavigator,
    onShareClick: (String) -> Unit,
) {
    // When no merchant is selected the let block is skipped and nothing is drawn, so the screen
    // then shows no toolbar or back button either.
    viewModel.selectedMerchant?.let { data ->
        AcceptPaymentMerchantDescription(
            model = data,
            onBackClick = { navigator.back() },
            onShareClick = onShareClick,
            onArchiveClick = navigator::goToQrAcquiringArchive
        )
    }
}

/**
 * Places the toolbar above the scrollable content in one full-screen column; the model and
 * callbacks are passed through without change.
 */
@Composable
fun AcceptPaymentMerchantDescription(
    model: MerchantModel,
    onBackClick: () -> Unit,
    onShareClick: (String) -> Unit,
    onArchiveClick: (MerchantModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // The remembered value is overwritten on every recomposition, so it always mirrors the
        // scroll offset. It is 0 at the top and 1 after scrolling even one pixel, with no values
        // in between.
        var toolbarAlpha by remember { mutableFloatStateOf(0f) }
        // Hoisted here so the same state drives both the toolbar alpha and the verticalScroll
        // modifier on the content. Reading scrollState.value in this scope makes this column
        // recompose as the offset changes.
        val scrollState = rememberScrollState()
        // Toolbar becomes opaque as soon as the content is scrolled
        toolbarAlpha = if (scrollState.value > 0) 1f else 0f
        // The toolbar comes before the content in the Column, so it stays fixed at the top and
        // only the content below it scrolls.
        AcceptPaymentMerchantScreenToolbar(
            model = model,
            toolbarAlpha = toolbarAlpha,
            onBackClick = onBackClick,
            onShareClick = onShareClick
        )
        // verticalScroll is applied to the content's own Column through the modifier parameter, so
        // the offset read above belongs to the cards only.
        AcceptPaymentMerchantScreenContent(
            model = model,
            onArchiveClick = onArchiveClick,
            modifier = Modifier
                .verticalScroll(scrollState)
        )
    }
}

/**
 * Stacks the description card and the archive card vertically; the caller's modifier, which
 * carries the scrolling, goes only to the outer Column.
 */
@Composable
private fun AcceptPaymentMerchantScreenContent(
    model: MerchantModel,
    onArchiveClick: (MerchantModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        DescriptionCard()
        ArchiveInfoCard(
            model = model,
            onArchiveClick = onArchiveClick
        )
    }
}

@Composable
private fun DescriptionCard() {
    // Padding is 16sdp at start, end and top and zero at the bottom, so the gap to the archive
    // card below comes from that card's 8sdp vertical padding.
    Card(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._16sdp),
                top = dimensionResource(id = R.dimen._16sdp),
                bottom = 0.dp
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground)),
        border = BorderStroke(
            dimensionResource(id = R.dimen._1sdp),
            getColorAttribute(R.attr.colorOnBackgroundVariant7)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimensionResource(id = R.dimen._16sdp))
        ) {
        }
    }
}

/**
 * Shows a title and a value side by side in regular body style. fillMaxWidth on the value gives it
 * the width left after the title, so a long value wraps within that space instead of pushing the
 * title aside.
 */
@Composable
internal fun DescriptionCardItem(
    title: String,
    value: String,
) {
    Row(modifier = Modifier, verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Text(text = title, style = TextBody.regular())
        Text(
            text = value,
            modifier = Modifier
                .fillMaxWidth(),
            style = TextBody.regular()
        )
    }
}

@Composable
private fun ArchiveInfoCard(
    model: MerchantModel,
    onArchiveClick: (MerchantModel) -> Unit
) {
    // Provides greenRippleTheme through LocalRippleConfiguration, so the ripple shown when this
    // clickable card is pressed uses that configuration instead of the default one.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // The onClick overload of Card makes the whole card clickable; a click calls
        // onArchiveClick with the model captured in this composition.
        Card(
            onClick = {
                onArchiveClick(model)
            },
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen._16sdp),
                    vertical = dimensionResource(id = R.dimen._8sdp)
                ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
            colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground)),
            border = BorderStroke(
                dimensionResource(id = R.dimen._1sdp),
                getColorAttribute(R.attr.colorOnBackgroundVariant7)
            ),
            content = {
            }
        )
    }
}

/**
 * Builds the header content inside ShadowToolBar with an empty title, forwarding toolbarAlpha as
 * its alpha parameter and onBackClick as its navigation click.
 */
@Composable
private fun AcceptPaymentMerchantScreenToolbar(
    model: MerchantModel,
    toolbarAlpha: Float,
    onBackClick: () -> Unit,
    onShareClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {

    ShadowToolBar(
        modifier = modifier,
        title = "",
        alpha = toolbarAlpha,
        onNavigationClick = onBackClick,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    end = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._28sdp),
                    bottom = dimensionResource(R.dimen._16sdp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here: the circle background and border are drawn at the 24sdp
            // size first. The 3sdp padding then shrinks the area the icon is painted in, so the
            // icon sits inset within its ring.
            Image(
                modifier = Modifier
                    .background(getColorAttribute(R.attr.colorOnBackground), shape = CircleShape)
                    .size(dimensionResource(R.dimen._24sdp))
                    .border(
                        width = dimensionResource(R.dimen._1sdp),
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                        shape = CircleShape
                    )
                    .padding(all = dimensionResource(R.dimen._3sdp))
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.ic_shop),
                contentDescription = null,
                colorFilter = model.imageColor?.let {
                    // Only built when imageColor is non-null; otherwise no filter is set and the
                    // drawable keeps its own colors. SrcIn keeps the icon's shape but fills it
                    // with that single color.
                    ColorFilter.tint(
                        color = Color(it),
                        blendMode = BlendMode.SrcIn
                    )
                }
            )
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = R.dimen._4sdp)),
                text = model.name,
                style = TextSubBody.regular(
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                ),
                textAlign = TextAlign.Center
            )
            // The link card receives the merchant's linkUrl together with the share callback.
            ShareLinkToolbarCard(
                link = model.linkUrl,
                onShareClick = onShareClick
            )
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = R.dimen._8sdp)),
                text = stringResource(R.string.accept_payments_merchant_follow_link_text),
                fontSize = with(LocalDensity.current) { 16.dp.toSp() },
                style = TextSubBody.regular(
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * A full-width card holding a heading in medium body style above a rounded Box filled with the
 * fixed master background color.
 */
@Composable
private fun ShareLinkToolbarCard(
    link: String,
    onShareClick: (String) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen._4sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground)),
        border = BorderStroke(
            dimensionResource(id = R.dimen._1sdp),
            getColorAttribute(R.attr.colorOnBackgroundVariant7)
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = dimensionResource(id = R.dimen._16sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.accept_payments_merchant_send_text),
                fontSize = with(LocalDensity.current) { 18.dp.toSp() },
                style = TextBody.medium(),
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._8sdp))
                    .background(
                        ColorTokens.Background.Fixed.master(),
                        RoundedCornerShape(dimensionResource(id = R.dimen._16sdp))
                    ),
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen._16sdp))
                ) {
                }
            }
        }
    }
}

/**
 * Draws the description layout with a sample MerchantModel built from positional arguments and
 * with no-op callbacks. One argument is a random color converted to ARGB, so the preview can look
 * different on each render.
 */
@Preview
@Composable
private fun Preview() {
    AcceptPaymentMerchantDescription(
        model = MerchantModel(
            "gfd",
            "",
            "Назва торгової точки",
            "fv",
            "https://qr.example/merchant",
            "м. Місто, вул. Прикладна,  адреса може бути довгою",
            "",
            getRandomComposeColor().toArgb(),
            0.0,
            0.0
        ),
        onBackClick = {},
        onShareClick = {},
        onArchiveClick = {},
    )
}
