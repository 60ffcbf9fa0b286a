/*
 * Compose rows for a wallet-settings list: a collapsible section header plus one row type each for
 * cards, card orders, deposits, credits, fundraisers and deep-link entries. Most rows follow one
 * pattern: the whole row is tappable with no ripple, a weighted name text is cut with an ellipsis,
 * and getAmount builds the amount text. An optional SwitchViewCompat first writes includeInBalance
 * on the row's own model and then hands that model to onShowSwitchClick. The header holds no
 * expanded state, so the caller must feed the toggled value back in. CardItemView can list
 * DiiaCardItem child rows and draws overlapping icons through CardsIcons, and DeeplinkItemView
 * reports its window bounds for an onboarding overlay.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItem
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.example.domain.walletSettings.model.CardOrderItemModel
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.sp
import com.example.domain.walletSettings.model.DepositItemModel
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.utils.extensions.orZero
import com.example.domain.walletSettings.model.CreditItemModel
import ua.com.welnolor.utils.extensions.ImageIconModel
import com.example.domain.walletSettings.model.FundraiserItemModel
import android.graphics.RectF
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import com.example.domain.walletSettings.model.ProductDeeplinkModel
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.walletSettings.model.OriginalAmountModel
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.colorResource

// Collapsible section header: title, optional count badge and an arrow that turns when expanded.
@Composable
fun ExpandableSection(
    title: String,
    count: Int,
    expanded: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    onExpanded: ((Boolean) -> Unit),
) {
    // The target is 180 degrees when expanded and 0 otherwise, and animateFloatAsState eases
    // between them on each change. The Icon reads .value in its rotate modifier, so the arrow
    // flips over gradually rather than jumping.
    val rotateAnimation: State<Float> = animateFloatAsState(targetValue = if (expanded) 180f else 0f)
    // This is read during composition so the click lambda below can use it, because
    // CompositionLocals cannot be read inside a click handler.
    val hapticFeedback = LocalHapticFeedback.current

    // The caller's modifier comes first, so its own padding or size sits outside the fixed 5dp
    // vertical padding added here.
    Column(
        modifier=modifier.fillMaxWidth().padding(vertical=5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clip and background use the same 10dp shape, so the pressed area matches the rounded
        // pill. clickable(enabled = enabled) makes a disabled header ignore taps and play no
        // haptic.
        Box(
            modifier = Modifier.clip(shape = RoundedCornerShape(10.dp))
                .background(color = ColorTokens.Background.Btn.disable(),
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(enabled = enabled) {
                    // The haptic plays before the callback. The header only reports !expanded; if
                    // the caller does not recompose with the new value, the arrow and title colour
                    // stay as they were.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onExpanded(!expanded)
                    },
            contentAlignment = Alignment.TopStart){
            Row(modifier = Modifier.padding(horizontal = 12.dp, vertical=8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The title colour follows expanded: light when open, subtitle_light when closed.
                Text(
                    text = title,
                    style = TextSubBody.regular(),
                    color = if(expanded) ColorTokens.Text.Fixed.light() else ColorTokens.Text.Fixed.subtitle_light(),
                )
                // A Spacer with only a start padding acts as a fixed 4dp gap between the title and
                // the badge.
                Spacer(modifier = Modifier.padding(start = 4.dp))
                // A count of 0 or below hides the badge. A count of 4 renders the text "4" inside
                // a circle.
                if(count > 0) {
                    // copy(0.2f) sets the colour's alpha to 20%, giving a faint circular chip
                    // behind the number.
                    Box(
                        modifier = Modifier.background(
                            color = ColorTokens.Background.Fixed.tr_netural().copy(0.2f),
                            shape = CircleShape
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "$count",
                            style = TextDescription.regular(),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                            color = ColorTokens.Text.Fixed.subtitle_light(),
                        )
                    }
                }
                // The weighted spacer takes all the width left in the row, which pushes the arrow
                // to the far end.
                Spacer(modifier = Modifier.weight(1.0f))
                // When disabled the arrow gets alpha 0, so it is invisible but still takes space
                // and the title does not move.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_more),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotateAnimation.value)
                        .alpha(if(enabled) 1f else 0f)
                    ,
                    tint = ColorTokens.Background.Fixed.netural_600())
            }
        }
    }
}

// This part draws one wallet card row: its title, its amount and, when enabled,
// a switch that sets whether the card counts toward the balance.
@Composable
fun DiiaCardItem(
    itemModel: CardItemModel,
    card: CardItem,
    showSwitch: Boolean,
    isHideZeroBalance: Boolean,
    includeInWalletBalance: Boolean?,
    onShowSwitchClick: (WalletProducts) -> Unit,
    onClick: (CardItemModel) -> Unit,
    isActiveWould: () -> Boolean = { false },
) {
    // One interaction source is kept across recompositions. With indication = null, pressing the
    // row shows no visual feedback.
    val interactionSrc = remember { MutableInteractionSource() }

    // A tap reports itemModel, the parent CardItemModel, and not the child card. The lambda is
    // remembered with both values as keys, so it is rebuilt only when one of them changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(
                interactionSource = interactionSrc,
                indication = null,
                onClick = remember(itemModel, onClick) { { onClick(itemModel) } }
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name is shown only when card.card is a Card; any other type gives an empty label.
        val name = (card.card as? Card)?.name ?: ""

        // The 40dp start padding indents the child row under its parent row's icon column.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .padding(start = 40.dp, end = 8.dp),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextSubBody.regular()
        )

        // isHideZeroBalance goes into getAmount's second flag. When it is true, the text is the
        // currency name and not the amount.
        val txtAmount = getAmount(card.item.originalAmount, isHideZeroBalance)
        Text(txtAmount, color = ColorTokens.Text.Fixed.light(), style = TextSubBody.medium())

        // Without a switch, a 24dp Spacer fills the end of the row instead.
        if (showSwitch) {
            // A non-null includeInWalletBalance overrides the child's own includeInBalance, so the
            // parent can force every child switch to one value.
            val includeInBalance = includeInWalletBalance ?: card.item.includeInBalance
            // The handler writes card.item.includeInBalance before notifying, so the listener
            // receives an item that already holds the new value.
            val onShowSwitchClickRemember = remember(card, onShowSwitchClick) {
                { value: Boolean ->
                    card.item.includeInBalance = value
                    onShowSwitchClick(card.item)
                }
            }

            // The arguments are passed positionally: the checked state, enabled = true, the
            // handler, and isActiveWould unchanged.
            SwitchViewCompat(
                includeInBalance,
                true,
                onShowSwitchClickRemember,
                isActiveWould
                )
        } else Spacer(Modifier.width(24.dp))
    }
}

// Draws one card order row: an icon, the card name and an optional open badge when a deep link is present.
@Composable
fun CardOrderItemView(
    card: CardOrderItemModel,
    onDeeplinkClick: (String) -> Unit
) {
    // The deep link is copied into a local val so that the null check inside the lambda
    // smart-casts it to String.
    val deeplink = card.deepLink
    // A null or empty link both make the row untappable, so onClick never runs for those cases.
    val clickable = !deeplink.isNullOrEmpty()
    val interactionSource = remember { MutableInteractionSource() }

    // The null check is still needed because deeplink is typed String?, even though clickable
    // already excludes null.
    val onClick: () -> Unit = {
        if (deeplink != null) {
            onDeeplinkClick(deeplink)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(
                enabled = clickable,
                indication = null,
                interactionSource = interactionSource,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null or blank icon falls back to the local card drawable. Otherwise AsyncImage loads
        // card.icon through Coil at 28×20dp.
        if (!card.icon.isNullOrBlank()) {
            AsyncImage(
                modifier = Modifier
                    .width(28.dp)
                    .height(20.dp),
                contentDescription = null,
                model = card.icon,
            )
        } else {
            Icon(
                modifier = Modifier
                    .width(28.dp)
                    .height(20.dp),
                painter = painterResource(R.drawable.ic_card_black),
                contentDescription = null,
                tint = ColorTokens.Background.Fixed.v1()
            )
        }

        // The weighted name takes the remaining width, which keeps the optional badge pinned to
        // the end of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = card.name.orEmpty(),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            style = TextSubBody.regular(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The badge uses the same test as clickable, so the "open" label appears only on rows that
        // react to taps.
        if (!deeplink.isNullOrEmpty() == true) {
            Box(
                modifier = Modifier.background(
                    color = ColorTokens.Background.Fixed.master(),
                    RoundedCornerShape(4.dp)
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The badge text is the ws_open string resource, drawn on a master-coloured
                // rounded background.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    text = stringResource(R.string.ws_open),
                    color = ColorTokens.Text.Fixed.primary(),
                    style = TextSubBody.medium()
                )
            }
        }
    }

}

// Deposit row: tappable container, rate badge, name and amount texts,
// and an optional switch for including the deposit in the balance.
@Composable
fun DepositItemView(
    dep: DepositItemModel,
    type: Boolean,
    balanceHidden: Boolean,
    onDeeplinkClick: (url: String) -> Unit,
    onShowSwitchClick: (model: WalletProducts) -> Unit,
) {
    // The row is always clickable, and a tap only acts when dep.deepLink is non-null. The
    // interaction source is remembered inline inside the modifier chain.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                dep.deepLink?.let { onDeeplinkClick(it) }
            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {

        // A 32dp circle with a 1dp border holds the interest-rate label in its centre.
        Box(modifier =
        Modifier
            .size(32.dp)
            .background(
                color = ColorTokens.Background.Fixed.tr_netural(),
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = ColorTokens.Border.default(),
                shape = CircleShape
            ),
            contentAlignment = Alignment.Center)
        {
            // A rate of 16.5 renders as "16.5%", and a null rate goes through orZero first. The
            // font is cut to 10sp so the label fits inside the 32dp circle.
            Text(text = "${dep.rateInterest.orZero()}%", modifier = Modifier.wrapContentWidth(), color = ColorTokens.Text.Fixed.light(), style = TextSmallDescription.regular().copy(fontSize = 10.sp))
        }
        Text(text = dep.name ?: "", modifier = Modifier.weight(1f).padding(horizontal = 8.dp), color = ColorTokens.Text.Fixed.subtitle_light(),  maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextSubBody.regular())
        // balanceHidden is passed as getAmount's flag. When it is true, the row shows the currency
        // name instead of the amount.
        Text(text = getAmount(dep.originalAmount, balanceHidden), color = ColorTokens.Text.Fixed.light(), style = TextSubBody.medium())
        // type alone decides whether the switch is drawn. When it is false, nothing takes the
        // switch's place.
        if (type) {
            // This lambda is not remembered and is rebuilt on each recomposition. It changes
            // dep.includeInBalance on the model itself and then passes dep on.
            SwitchViewCompat(dep.includeInBalance, true, {
                dep.includeInBalance = it
                onShowSwitchClick(dep)
            })
        }
    }
}

// Draws one credit row: a tappable card with an icon, the product name,
// the amount and an optional switch.
@Composable
internal fun CreditItemView(
    credit: CreditItemModel,
    showSwitch: Boolean,
    amountVisible: Boolean,
    onDeeplinkClick: (deeplink: String) -> Unit,
    onShowSwitchClick: (WalletProducts) -> Unit
) {
    // One value sets both the row padding and the name's horizontal padding, so changing it moves
    // both together.
    val padding = 8
    val interactionSource = remember { MutableInteractionSource() }
    // The deep link is read at tap time, so the current value of credit.deepLink is the one used.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding.dp)
            .clickable(
                interactionSource = interactionSource,
                onClick = {
                    val deeplink = credit.deepLink
                    if (deeplink != null) onDeeplinkClick(deeplink)
                },
                indication = null
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(color = ColorTokens.Background.Fixed.tr_netural(), shape = CircleShape)
                .border(
                    width = 1.dp,
                    color = ColorTokens.Border.default(),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon is copied into a local val so it smart-casts. A non-null icon model is
            // drawn by ImageIconModel, and a null one uses the cash-credit drawable.
            val icon = credit.icon
            if (icon != null) {
                ImageIconModel(
                    iconModel = icon,
                    modifier = Modifier
                        .width(28.dp)
                        .height(20.dp)
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.icon_cashcredit),
                    modifier = Modifier
                        .width(28.dp)
                        .height(20.dp),
                    tint = ColorTokens.Background.Fixed.master(),
                    contentDescription = null
                )
            }
        }
        // softWrap = false together with maxLines = 1 keeps the name on a single line, ending in
        // an ellipsis.
        Text(
            text = credit.name.orEmpty(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            color = ColorTokens.Text.Fixed.subtitle_light(),
            style = TextSubBody.regular(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = padding.dp),
            maxLines = 1
        )
        // amountVisible is passed as getAmount's flag. When it is true, the text is the currency
        // name.
        Text(
            text = getAmount(credit.originalAmount, amountVisible),
            color = ColorTokens.Text.Fixed.light(),
            style = TextSubBody.medium()
        )
        // The handler sets credit.includeInBalance first and then reports the same model through
        // onShowSwitchClick.
        if (showSwitch) {
            SwitchViewCompat(
                checked = credit.includeInBalance,
                enabled = true,
                onCheckedChange = { isChecked ->
                    credit.includeInBalance = isChecked
                    onShowSwitchClick(credit)
                }
            )
        }
    }
}

/**
 * Row of a fundraiser: its icon (or a placeholder), its name, its amount and,
 * when [showSwitch] is set, a switch that includes it in the balance.
 */
@Composable
fun FundraiserItemView(
    fundraiser: FundraiserItemModel,
    showSwitch: Boolean,
    showOriginalAmount: Boolean,
    onDeeplinkClick: (String) -> Unit,
    onShowSwitchClick: (WalletProducts) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered with fundraiser and onDeeplinkClick as keys, so the click lambda is rebuilt only
    // when one of them changes. The link is read when the tap happens.
    val onClick = remember(key1 = fundraiser, key2 = onDeeplinkClick) {
        {
            val deepLink = fundraiser.deepLink
            if (deepLink != null) {
                onDeeplinkClick(deepLink)
            }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty iconUrl shows the charity drawable in a bordered 32dp circle. Otherwise
        // the image loads at 32×24dp with no circle.
        if (fundraiser.iconUrl.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = ColorTokens.Background.Fixed.tr_netural(),
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = ColorTokens.Border.default(),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_charity_yellow),
                    contentDescription = null,
                    modifier = Modifier
                        .width(28.dp)
                        .height(20.dp),
                    tint = ColorTokens.Background.Fixed.v3(),
                )
            }
        } else {
            AsyncImage(
                model = fundraiser.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(32.dp)
                    .height(24.dp),
            )
        }
        Text(
            text = (fundraiser.name.orEmpty()),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 0.dp),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextSubBody.regular()
        )
        // showOriginalAmount is passed as getAmount's flag. When it is true, the text is the
        // currency name.
        Text(
            text = getAmount(fundraiser.originalAmount, showOriginalAmount),
            color = ColorTokens.Text.Fixed.light(),
            style = TextSubBody.medium(),
        )
        // The handler is remembered against the model and the callback. It writes
        // fundraiser.includeInBalance before calling onShowSwitchClick.
        if (showSwitch) {
            SwitchViewCompat(
                checked = fundraiser.includeInBalance,
                enabled = true,
                onCheckedChange = remember(key1 = fundraiser, key2 = onShowSwitchClick) {
                    { isChecked: Boolean ->
                        fundraiser.includeInBalance = isChecked
                        onShowSwitchClick(fundraiser)
                    }
                }
            )
        }
    }
}

// Draws a tappable deeplink badge and reports its on-screen bounds
// when the cards-opening onboarding step applies.
@Composable
fun DeeplinkItemView(
    model: ProductDeeplinkModel,
    onboarding: WalletSettingsOnboarding?,
    coordinatesOfScreen: (RectF) -> Unit,
    onClick: (String) -> Unit,
) {
    // The context is taken during composition so that the positioning callback can read resources.
    val context = LocalContext.current
    val interaction = remember { MutableInteractionSource() }
    // clickable comes before background in the chain, and both span the full width. The black fill
    // is clipped visually to the 10dp rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = {
                    onClick(model.deepLink)
                },
            )
            .background(
                color = Color.Black,
                shape = RoundedCornerShape(10.dp),
            )
            .onGloballyPositioned { coords ->
                if (onboarding == WalletSettingsOnboarding.CARDS_OPENING && model.showOnboarding) {
                    // onGloballyPositioned runs after every layout or position change. Bounds are
                    // reported only while the onboarding step is CARDS_OPENING and the model asks
                    // for onboarding. The status bar height is looked up by resource name from the
                    // platform package.
                    val resourceId = context.resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android",
                    )
                    // Both values are converted to pixels, matching the pixel units of
                    // boundsInWindow.
                    val statusBarHeight = context.resources.getDimensionPixelSize(resourceId).toFloat()
                    val padding = context.resources.getDimensionPixelSize(R.dimen.padding_small).toFloat()
                    // For example, window bounds (0, 300, 1080, 420), a status bar of 72 and a
                    // padding of 16 give RectF(-16, 212, 1096, 364).
                    val rect = coords.boundsInWindow()
                    // Window bounds shifted up by the status bar and widened by the padding
                    coordinatesOfScreen(
                        RectF(
                            rect.left - padding,
                            rect.top - statusBarHeight - padding,
                            rect.right + padding,
                            rect.bottom - statusBarHeight + padding,
                        ),
                    )
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Centred arrangement keeps the name and the plus icon together in the middle of the black
        // box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.name,
                color = ColorTokens.Text.Fixed.subtitle_light(),
                style = TextSubBody.regular(),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A fixed 24dp plus icon is tinted with the master colour.
            Icon(
                painter = painterResource(R.drawable.icon_plus_green),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ColorTokens.Background.Fixed.master(),
            )
        }
    }
}

// A blocked card is shown on its own; otherwise all card icons are drawn overlapping.
@Composable
private fun CardsIcons(cards: List<AdditionalCard>) {
    // The first card whose design.miniBlocked is non-null wins. The remaining cards are not drawn
    // in that case.
    val blockedCard = cards.firstOrNull { it.design.miniBlocked != null }

    if (blockedCard != null) {
        // The blocked card is drawn alone at offset 0 with the 28dp and 20dp values.
        CardIcon(blockedCard, 0.dp, 28.dp, 20.dp)
    } else {
        val offset = 14.dp

        // The Box width is offset plus offset times the card count. Three cards give 14 + 42 =
        // 56dp, and their icons start at 0, 14 and 28dp, so each one overlaps the one before it.
        // An empty list gives a 14dp box with nothing inside.
        Box(modifier = Modifier.width(offset + offset * cards.size)) {
            cards.forEachIndexed { index, card ->
                CardIcon(card, offset * index, 28.dp, 20.dp)
            }
        }
    }
}

@Composable
fun getAmount(model: OriginalAmountModel?, isInfoSection: Boolean): String {
    // Preview mode is checked first and overrides the flag entirely.
    val isPreview = isPreview()

    return when {
        isPreview -> {
            // OriginalAmountModel(980, 352.54) gives "352.54 $". A null model or amount gives "".
            model?.amount?.let { "$it $" } ?: ""
        }

        isInfoSection -> {
            // The currency code is turned into a string before lookup, so this branch shows only
            // what getRuNameCcy returns and never the amount. A null model or code passes null.
            CardsUtils.getRuNameCcy(model?.currencyCode?.toString())
        }

        else -> {
            // The numeric code is mapped to a currency string, and the amount is then formatted
            // with getWithCurrency.
            val currency = CardsUtils.getCcyStringForNumber(model?.currencyCode)

            // A null model or amount yields an empty string.
            model?.amount?.getWithCurrency(currency)?.toString() ?: ""
        }
    }
}

@Composable
private fun ExpandableSectionPreview() {
    // Collapsed and enabled with a count of 4, so the badge reads "4" and the arrow sits at 0
    // degrees.
    ExpandableSection(
        "Кредити",
        4,
        false,
        true,
        Modifier,
        {}
    )
}

@Composable
private fun CardItemViewPreview() {
    // showSwitch and showNextIcon are true, showAmount is false and manualCheck is null, so each
    // switch reads includeInBalance from its own model.
    CardItemView(
        CardItemModel(
            "Жовта картка",
            null,
            null,
            Card.PartnerProduct.diia_card(),
            null,
            null,
            true,
            OriginalAmountModel(980, 352.54),
            null,
            List(3) {
                CardItem(
                    Card.card(),
                    CardItemModel.card()
                )
            },
            null
        ),
        true,
        true,
        false,
        null,
        Modifier,
        {},
        {},
        { false }
    )
}

@Preview
@Composable
private fun CardOrderItemViewPreview() {
    // The non-empty deepLink makes the row tappable and shows the "open" badge. icon = null
    // selects the fallback card drawable.
    val cardModel = CardOrderItemModel(
        name = "Жовта картка",
        icon = null,
        deepLink = "deepLink",
        currencyCode = null,
        product = null,
        productType = null
    )
    CardOrderItemView(
        card = cardModel,
        onDeeplinkClick = {}
    )
}

@Preview
@Composable
private fun DepositItemViewPreview() {
    // The badge reads "16.5%". In preview, getAmount returns "352.54 $" whatever balanceHidden is.
    val item = DepositItemModel(
        name = "DepositItemModel",
        accountId = "",
        deepLink = "deepLink",
        currencyAmount = null,
        rateInterest = 16.5,
        includeInBalance = false,
        originalAmount = OriginalAmountModel(
            currencyCode = 980,
            amount = 352.54
        )
    )

    // Both flags are false, so this previews the row without a switch and with the amount shown.
    DepositItemView(
        dep = item,
        type = false,
        balanceHidden = false,
        onDeeplinkClick = {},
        onShowSwitchClick = {},
    )
}

@Preview
@Composable
private fun CreditItemViewPreview() {
    // With icon = null the cash-credit drawable is shown. The amount previews as "352.54 $".
    val creditItem = CreditItemModel(
        name = "Credit",
        accountId = "",
        deepLink = "deepLink",
        currencyAmount = null,
        icon = null,
        includeInBalance = false,
        originalAmount = OriginalAmountModel(
            currencyCode = 980,
            amount = 352.54
        )
    )

    // showSwitch is false, so no switch is drawn. amountVisible has no effect because preview mode
    // takes precedence in getAmount.
    CreditItemView(
        credit = creditItem,
        showSwitch = false,
        amountVisible = false,
        onDeeplinkClick = {},
        onShowSwitchClick = {},
    )
}

@Preview
@Composable
private fun FundraiserItemViewPreview() {
    // iconUrl = null selects the bordered charity placeholder, not AsyncImage.
    val fundraiserItem = FundraiserItemModel(
        name = "Credit",
        accountId = "",
        deepLink = "deepLink",
        currencyAmount = null,
        iconUrl = null,
        includeInBalance = false,
        originalAmount = OriginalAmountModel(
            currencyCode = 980,
            amount = 352.54
        )
    )

    // With both flags false, the row previews with no switch and the preview amount text.
    FundraiserItemView(
        fundraiser = fundraiserItem,
        showSwitch = false,
        showOriginalAmount = false,
        onDeeplinkClick = {},
        onShowSwitchClick = {},
    )
}

@Preview
@Composable
private fun DeeplinkItemViewPreview() {
    // showOnboarding is false here, so the bounds callback never fires.
    val model = ProductDeeplinkModel(
        name = "Open a new card",
        deepLink = "",
        showOnboarding = false
    )

    // Passing onboarding = null also prevents any bounds report.
    DeeplinkItemView(
        model = model,
        onboarding = null,
        coordinatesOfScreen = {},
        onClick = {}
    )
}

// Here a private helper plays a context-click haptic and reports the inverted expanded state.
private fun expandedToggleWithHaptic(
    feedback: HapticFeedback,
    onExpandedChange: (Boolean) -> Unit,
    expanded: Boolean,
) {
    // The haptic plays before the state callback, and it uses ContextClick, not the LongPress used
    // inline in ExpandableSection.
    feedback.performHapticFeedback(HapticFeedbackType.ContextClick)
    // Only the inverted value is reported; the caller owns and stores the state.
    onExpandedChange(!expanded)
}

/**
 * Основная карта аккаунтов
 */
@Composable
fun CardItemView(
    card: CardItemModel,
    showSwitch: Boolean,
    showNextIcon: Boolean,
    showAmount: Boolean,
    manualCheck: Boolean?,
    modifier: Modifier,
    onShowSwitchClick: (WalletProducts) -> Unit,
    onClick: (CardItemModel) -> Unit,
    isBusy: () -> Boolean = { false },
) {
    // This compares the model's partnerProduct with Card.PartnerProduct.diia_card().
    val isDiia = card.partnerProduct == Card.PartnerProduct.diia_card()
    // A Diia product with several cards lists them below the row instead of an amount and switch
    val needDropDown = isDiia && card.cards?.size.orZero() > 1
    // The header row comes first, and any child rows are stacked under it.
    Column {

        // The caller's modifier applies only to the header row, not to the child rows below.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick(card) }
                )
        ) {
            // In preview, or when there are no child cards, the fixed card drawable is shown.
            if (!isPreview() && !card.cards.isNullOrEmpty()) {
                // A non-null iconRes takes precedence over the child-card icons and is loaded with
                // AsyncImage.
                when (val icon = card.iconRes) {
                    null -> {
                        card.cards?.let {
                            // In drop-down mode only the first child's icon is drawn, because each
                            // child row follows below. Otherwise all children are overlapped by
                            // CardsIcons.
                            if (needDropDown) {
                                CardsIcons(cards = listOf(it.first().card))
                            } else {
                                CardsIcons(cards = it.map { item -> item.card })
                            }
                        }
                    }
                    else -> {
                        AsyncImage(
                            model = icon,
                            contentDescription = null,
                            modifier = Modifier
                                .width(28.dp)
                                .height(20.dp)
                        )
                    }
                }
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_card_black),
                    contentDescription = null,
                    modifier = Modifier
                        .width(28.dp)
                        .height(20.dp),
                    tint = ColorTokens.Background.Fixed.v1()
                )
            }
            // A diia_card product in drop-down mode shows the product name. With one child it
            // shows that child's Card name. Any other product shows card.name, with null becoming
            // empty text.
            val text = when {
                isDiia -> {
                    when {
                        needDropDown -> card.name
                        else -> (card.cards?.firstOrNull()?.card as? Card)?.name

                    }.orEmpty()
                }
                else -> card.name.orEmpty()
            }
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 8.dp,
                    ),
                color = ColorTokens.Text.Fixed.subtitle_light(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextSubBody.regular(),
            )
            // In drop-down mode the header has no amount, because each child row shows its own.
            if (!needDropDown) {
                Text(
                    text = getAmount(card.originalAmount, showAmount),
                    color = ColorTokens.Text.Fixed.light(),
                    style = TextSubBody.medium(),
                )
            }
            // The switch starts from manualCheck when that is non-null, or from
            // card.includeInBalance otherwise. When no switch is shown, the more icon appears if
            // showNextIcon is set.
            if (showSwitch && !needDropDown) {
                SwitchViewCompat(
                    manualCheck ?: card.includeInBalance,
                    true,
                    {
                        // The model is changed first and then reported, so the listener sees the
                        // new value.
                        card.includeInBalance = it
                        onShowSwitchClick(card)
                    },
                    isBusy
                )
            } else if (showNextIcon) {
                Icon(
                    painterResource(R.drawable.icon_circle_more),
                    modifier = Modifier.padding(start = 6.dp),
                    contentDescription = null,
                    tint = colorResource(id = R.color.baseGray)
                )
            }
        }
        // Each child gets the parent model for clicks. showAmount is passed as isHideZeroBalance
        // and manualCheck as the override for every child switch.
        if (needDropDown) {
            card.cards?.forEach { item ->
                DiiaCardItem(
                    itemModel = card,
                    card = item,
                    showSwitch = showSwitch,
                    isHideZeroBalance = showAmount,
                    onShowSwitchClick = onShowSwitchClick,
                    isActiveWould = isBusy,
                    includeInWalletBalance = manualCheck,
                    onClick = onClick,
                )
            }
        }
    }
}
