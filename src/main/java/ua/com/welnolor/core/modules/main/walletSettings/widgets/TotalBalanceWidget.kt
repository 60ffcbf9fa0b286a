/*
 * Renders the wallet's total-balance card: a titled card whose body shows either the formatted
 * balance, a secondary amount, product icons and an optional installment button, or an error
 * placeholder when data is not loaded. TotalBalanceWidget reads a WalletBalanceUi from a
 * MutableState and hands it to TotalBalanceContent inside TotalBalanceCard, so writing a new value
 * to that state recomposes the card. TotalBalanceCard also reports the card's on-screen rectangle
 * through coordinatesOfScreen, but only while the onboarding step is TOTAL_BALANCE.
 * WalletProductsIcons picks a small icon per product type, and CardIcon draws card images with
 * overlap offsets. Three previews cover the loaded, installment and not-loaded states.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import android.graphics.RectF
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card as DomainCard
import com.example.domain.walletSettings.model.CardItem
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CardOrderItemModel
import com.example.domain.walletSettings.model.CreditItemModel
import com.example.domain.walletSettings.model.CreditLimitModel
import com.example.domain.walletSettings.model.DepositItemModel
import com.example.domain.walletSettings.model.FundraiserItemModel
import com.example.domain.walletSettings.model.ProductDeeplinkModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.AutoResizeText
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletBalanceUi
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.ImageIconModel

/**
 * Entry point for the balance card; the whole card is clickable through onBalanceClick, while the
 * installment button inside the content has its own handler that receives the deep link string.
 */
@Composable
fun TotalBalanceWidget(
    totalBalance: MutableState<WalletBalanceUi>,
    isMasked: Boolean,
    modifier: Modifier = Modifier,
    onBalanceClick: () -> Unit,
    onInstallmentClick: (String) -> Unit,
    onboarding: WalletSettingsOnboarding?,
    coordinatesOfScreen: (RectF) -> Unit,
) {
    // The MutableState object from the first composition is remembered, so a different
    // MutableState instance passed later is not read; only writes to this object's value recompose
    // the content.
    val balanceState = remember { totalBalance }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TotalBalanceCard(
            title = stringResource(R.string.ws_total_balance),
            modifier = Modifier.clickable(onClick = { onBalanceClick() }),
            onboarding = onboarding,
            coordinatesOfScreen = coordinatesOfScreen
        ) {
            // isDataLoaded selects the body: true shows the balance layout, false shows
            // ErrorPlaceholder in the same card under the same title.
            if (balanceState.value.isDataLoaded) {
                TotalBalanceContent(balanceState.value, isMasked, onInstallmentClick)
            } else {
                ErrorPlaceholder(Modifier)
            }
        }
    }
}

/**
 * Generic card shell: draws the title at the top-left and overlays the caller's content in a
 * full-size Column over the same Box. The content must supply its own top padding to clear the
 * title, which TotalBalanceContent does.
 */
@Composable
fun TotalBalanceCard(
    title: String,
    modifier: Modifier = Modifier,
    onboarding: WalletSettingsOnboarding?,
    coordinatesOfScreen: (RectF) -> Unit,
    content: @Composable () -> Unit,
) {
    // Context is captured during composition because the positioning callback runs outside
    // composable scope and needs resources to read the status bar height.
    val context = LocalContext.current
    Card(
        modifier = modifier.fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                if (onboarding == WalletSettingsOnboarding.TOTAL_BALANCE) {
                    // Looks up the platform's status bar height dimension by name, so the reported
                    // rectangle can be shifted from window coordinates into coordinates below the
                    // status bar.
                    val statusBarId =
                        context.resources.getIdentifier("status_bar_height", "dimen", "android")
                    val statusBarHeight = context.resources.getDimensionPixelSize(statusBarId)
                    // Window bounds are moved up by the status bar height. For example, a card at
                    // window top 300px and bottom 500px with a 72px status bar is reported as top
                    // 228px and bottom 428px; left and right are unchanged.
                    val rect = coordinates.boundsInWindow()
                    val cutRect = RectF(
                        rect.left,
                        rect.top - statusBarHeight,
                        rect.right,
                        rect.bottom - statusBarHeight
                    )
                    // Runs on every global layout pass while the onboarding step is TOTAL_BALANCE,
                    // so the receiver can be called repeatedly with the same or updated rectangle.
                    coordinatesOfScreen(cutRect)
                }
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(ColorTokens.Background.Fixed.netural_800()),
        border = BorderStroke(1.dp, ColorTokens.Border.default())
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.8.dp),
                style = TextDescription.medium(),
                color = ColorTokens.Text.Fixed.light(),
                text = title
            )
            // Placed after the title in the same Box, so this Column is drawn on top of the title
            // area rather than below it.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = { content() }
            )
        }
    }

}

/**
 * Lays out the loaded balance: a top block with the main and secondary amounts, and a
 * bottom-aligned block with product icons, a "+ N" counter and an optional installment button.
 * Both blocks share one padded Box, so the top padding and spacers decide how much room the bottom
 * block has.
 */
@Composable
fun TotalBalanceContent(
    state: WalletBalanceUi,
    isMasked: Boolean,
    onInstallmentClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(
            start = 12.dp,
            top = if (state.installmentAvailable) 40.dp else 52.dp,
            end = 12.dp
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                AutoResizeText(
                    text = if (isMasked) state.amountCurrency.plus(state.amountCurrency)
                        .plus(state.amountCurrency) else state.amount,
                    style = TextLargeTitle.regular(),
                    color = if (state.isNegativeAmount) ColorTokens.Text.Default.error() else ColorTokens.Text.Fixed.master()
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 4.dp),
                    text = if (isMasked) "" else state.amountCurrency,
                    style = TextBody.regular(),
                    color = ColorTokens.Text.Default.subtitle()
                )
            }
            // The secondary row appears only for a non-null, non-empty subAmount; an arrow icon
            // before it shows its direction.
            if (!state.subAmount.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Image(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(
                            if (state.isNegativeSubAmount) R.drawable.ic_outcoming
                            else R.drawable.ic_incoming
                        ),
                        contentDescription = null
                    )
                    // A null subAmountCurrency becomes an empty string. When masked it takes the
                    // place of the sub amount and the small suffix is blanked, mirroring the main
                    // amount's masking with a single symbol instead of three.
                    val mainBalance = state.subAmountCurrency.orEmpty()
                    AutoResizeText(
                        text = if (isMasked) mainBalance else state.subAmount,
                        style = TextDescription.regular(),
                        color = ColorTokens.Text.Fixed.subtitle_light()
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(bottom = 1.4.dp),
                        text = if (!isMasked) mainBalance else "",
                        style = TextSmallDescription.regular(),
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                        fontSize = 8.sp
                    )
                }
            }
        }
        // Aligned to the bottom-start of the padded Box, independently of the amount Column above.
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                WalletProductsIcons(state.products)
                // The counter is shown only for a positive moreCardsCount, for example "+ 4"; zero
                // or negative values show nothing.
                if (state.moreCardsCount > 0) {
                    Text(
                        modifier = Modifier.padding(start = 2.dp),
                        text = "+ ${state.moreCardsCount}",
                        color = ColorTokens.Text.Fixed.subtitle_light(),
                        style = TextSmallDescription.regular()
                    )
                }
            }
            // A 12dp gap sits above the installment button when it is present; otherwise a 32dp
            // gap keeps the icon row at a similar height above the card's bottom edge.
            Spacer(Modifier.height(if (state.installmentAvailable) 12.dp else 32.dp))
            if (state.installmentAvailable) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally).clickable {
                            // A null deepLink makes the tap a no-op; otherwise the link string
                            // goes to onInstallmentClick.
                            state.deepLink?.let { onInstallmentClick(it) }
                        }
                        .background(
                            ColorTokens.Background.Fixed.tr_master(),
                            shape = RoundedCornerShape(12.dp)
                        )
                ) {
                    Text(
                        modifier = Modifier.padding(10.dp).align(Alignment.Center),
                        text = stringResource(R.string.ws_available_installment),
                        style = TextSmallDescription.regular(),
                        color = ColorTokens.Text.Fixed.master()
                    )
                }
                // A bottom gap below the button, present only when the button is shown.
                Spacer(Modifier.height(6.dp))
            }
        }

    }
}

/**
 * Draws one icon group per product in list order, with fixed 26dp by 18.6dp icon slots. Card order
 * and deep-link products add nothing to the row.
 */
@Composable
private fun WalletProductsIcons(
    list: List<WalletProducts>
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top
    ) {
        val iconWidth = 26.dp
        val iconHeight = 18.6.dp

        list.forEach {
            when (it) {
                is CardItemModel -> {
                    // A card whose design has a non-null miniBlocked field takes priority: only
                    // the first such card is drawn, as a single icon with no offset.
                    val mainCard = it.cards?.find { card ->
                        card.card.design.miniBlocked != null
                    }
                    if (mainCard != null) {
                        CardIcon(mainCard.card, 0.dp, iconWidth, iconHeight)
                    } else {
                        // Without such a card all cards are stacked, each shifted by half an icon
                        // width (13dp). The Box width is one half-step plus one half-step per
                        // card, so 3 cards give 13 + 39 = 52dp, with icons at offsets 0, 13 and
                        // 26dp, the last ending exactly at 52dp. A null cards list gives a
                        // 26dp-wide Box with no icons.
                        val spaceBetweenIcons = iconWidth / 2
                        Box(
                            modifier = Modifier
                                .width(spaceBetweenIcons + (spaceBetweenIcons * (it.cards?.size ?: 1))),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Every child sits at TopStart, so only the horizontal offset
                            // separates the icons; later cards are drawn over earlier ones.
                            it.cards?.forEachIndexed { index, cardItem ->
                                CardIcon(
                                    cardItem.card,
                                    spaceBetweenIcons * index,
                                    iconWidth,
                                    iconHeight
                                )
                            }
                        }
                    }
                }

                is CardOrderItemModel -> {}

                is DepositItemModel -> {
                    // Deposits are shown as a 20dp circle (icon width minus 6dp) with the interest
                    // rate and a percent sign in 5sp text.
                    Box(
                        modifier = Modifier
                            .size(iconWidth - 6.dp)
                            .background(
                                color = ColorTokens.Background.Fixed.tr_netural(),
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier.wrapContentWidth(),
                            text = "${it.rateInterest.orZero()}%",
                            style = TextSmallDescription.regular().copy(fontSize = 5.sp),
                            color = ColorTokens.Text.Fixed.light(),
                        )
                    }
                }

                is CreditLimitModel -> {
                    // A credit limit with a provided icon model uses it; otherwise a cash-credit
                    // drawable tinted with the master colour is shown.
                    val icon = it.icon
                    if (icon != null) {
                        ImageIconModel(
                            iconModel = icon,
                            modifier = Modifier
                                .width(iconWidth)
                                .height(iconHeight)
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.icon_cashcredit),
                            contentDescription = null,
                            modifier = Modifier
                                .width(iconWidth)
                                .height(iconHeight),
                            tint = ColorTokens.Background.Fixed.master()
                        )
                    }
                }

                is FundraiserItemModel -> {
                    // A non-empty icon URL is loaded with Coil; a null or empty URL falls back to
                    // the charity drawable.
                    if (it.iconUrl.isNullOrEmpty().not()) {
                        AsyncImage(
                            modifier = Modifier
                                .width(iconWidth)
                                .height(iconHeight),
                            model = it.iconUrl,
                            contentDescription = null,
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.ic_charity_yellow),
                            contentDescription = null,
                            modifier = Modifier
                                .width(iconWidth)
                                .height(iconHeight),
                            tint = ColorTokens.Background.Fixed.v3()
                        )
                    }
                }

                is CreditItemModel -> {
                    // Same icon choice as the credit-limit branch: the provided icon model if
                    // present, else the tinted cash-credit drawable.
                    val icon = it.icon
                    if (icon != null) {
                        ImageIconModel(
                            iconModel = icon,
                            modifier = Modifier
                                .width(iconWidth)
                                .height(iconHeight)
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.icon_cashcredit),
                            contentDescription = null,
                            modifier = Modifier
                                .width(iconWidth)
                                .height(iconHeight),
                            tint = ColorTokens.Background.Fixed.master()
                        )
                    }
                }

                is ProductDeeplinkModel -> {}
            }
        }
    }
}

/**
 * Draws one card thumbnail of the given size, shifted right by x. The offset moves only the
 * drawing, not the layout slot, which is why the stacked Box sets its width explicitly.
 */
@Composable
fun CardIcon(card: AdditionalCard, x: Dp, width: Dp, height: Dp) {
    // A blank miniBlocked string falls through to design.mini, so an empty or whitespace-only
    // blocked image does not hide the regular mini image.
    val url = card.design.miniBlocked?.takeIf { it.isNotBlank() } ?: card.design.mini
    val modifier = Modifier
        .width(width)
        .height(height)
        .offset(x = x, y = 0.dp)
    // The image is loaded only when the chosen URL is non-blank; a null or blank URL draws a gray
    // card icon of the same size and offset.
    if (url.isNullOrBlank().not()) {
        AsyncImage(
            modifier = modifier,
            model = url,
            contentDescription = null,
        )
    } else {
        Icon(
            painter = painterResource(R.drawable.ic_card_black),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Gray
        )
    }
}

/**
 * Preview of the loaded state with one card product, no installment button and a "+ 4" counter.
 */
@Preview
@Composable
fun TotalBalanceWidgetPreview() {
    // Builds a single card-list product holding one card item, so the icon row goes through the
    // CardItemModel branch.
    val cards =
        listOf(CardItemModel.card().copy(cards = listOf(CardItem(DomainCard.card(), CardItemModel.card()))))
    val defaultCurrency = remember {
        mutableStateOf("UAH")
    }
    val totalBalance = remember {
        mutableStateOf(
            WalletBalanceUi(
                amount = "123 344",
                amountCurrency = "$",
                isNegativeAmount = false,
                subAmount = "1243.56",
                subAmountCurrency = "$",
                isNegativeSubAmount = true,
                products = cards,
                moreCardsCount = 4,
                installmentAvailable = false,
                deepLink = null,
                isDataLoaded = true,
                selectedCurrency = defaultCurrency
            )
        )
    }
    // The trailing empty lambda supplies coordinatesOfScreen; with onboarding null it would not be
    // called anyway.
    TotalBalanceWidget(
        totalBalance,
        false,
        Modifier
            .padding(8.dp)
            .wrapContentWidth()
            .wrapContentHeight(),
        {},
        onInstallmentClick = {},
        onboarding = null,
    ) {}
}

/**
 * Preview of a negative balance in error colour, with no products and the installment button shown
 * at the reduced top padding.
 */
@Preview
@Composable
fun TotalBalanceWidgetEmptyTransactionPreview() {
    val cards = emptyList<WalletProducts>()
    val defaultCurrency = remember {
        mutableStateOf("UAH")
    }
    val totalBalance = remember {
        mutableStateOf(
            WalletBalanceUi(
                amount = "- 223",
                amountCurrency = "$",
                isNegativeAmount = true,
                subAmount = "1243.56",
                subAmountCurrency = "$",
                isNegativeSubAmount = false,
                products = cards,
                moreCardsCount = 4,
                installmentAvailable = true,
                deepLink = null,
                isDataLoaded = true,
                selectedCurrency = defaultCurrency
            )
        )
    }
    TotalBalanceWidget(
        totalBalance,
        false,
        Modifier
            .padding(8.dp)
            .wrapContentWidth()
            .wrapContentHeight(),
        {},
        onInstallmentClick = {},
        onboarding = null,
    ) {}
}

/**
 * Preview of the not-loaded state: with isDataLoaded false the card shows only the title and
 * ErrorPlaceholder, and the rest of the balance data is never read.
 */
@Preview
@Composable
fun TotalBalanceWidgetFalsePreview() {
    val cards = emptyList<WalletProducts>()
    val defaultCurrency = remember {
        mutableStateOf("UAH")
    }
    val balanceUI = remember {
        mutableStateOf(
            WalletBalanceUi(
                amount = "12",
                amountCurrency = "$",
                isNegativeAmount = false,
                subAmount = "1243.56",
                subAmountCurrency = "$",
                isNegativeSubAmount = true,
                products = cards,
                moreCardsCount = 4,
                installmentAvailable = false,
                deepLink = null,
                isDataLoaded = false,
                selectedCurrency = defaultCurrency
            )
        )
    }
    TotalBalanceWidget(
        totalBalance = balanceUI,
        isMasked = false,
        modifier = Modifier.padding(8.dp),
        onBalanceClick = {},
        onInstallmentClick = {},
        onboarding = null,
        coordinatesOfScreen = {}
    )
}
