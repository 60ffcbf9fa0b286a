package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.utils.extensions.orZero

// Here a private helper plays a context-click haptic and reports the inverted expanded state.
private fun expandedToggleWithHaptic(
    feedback: HapticFeedback,
    onExpandedChange: (Boolean) -> Unit,
    expanded: Boolean,
) {
    // Haptic runs before the callback, so feedback plays even if the callback throws.
    feedback.performHapticFeedback(HapticFeedbackType.ContextClick)
    // Nothing is stored here; callers must pass the current state or repeated taps repeat it.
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
    val isDiia = card.partnerProduct == Card.PartnerProduct.diia_card()
    // A Diia product with several cards lists them below the row instead of an amount and switch
    val needDropDown = isDiia && card.cards?.size.orZero() > 1
    Column {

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
            // Previews, and products with no linked cards, always fall back to the generic black
            // card icon, even when iconRes is set.
            if (!isPreview() && !card.cards.isNullOrEmpty()) {
                when (val icon = card.iconRes) {
                    null -> {
                        card.cards?.let {
                            if (needDropDown) {
                                // In dropdown mode only the first card's thumbnail is drawn,
                                // because each card gets its own row below.
                                CardsIcons(list = listOf(it.first().card))
                            } else {
                                CardsIcons(list = it.map { item -> item.card })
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
            if (!needDropDown) {
                Text(
                    text = getAmount(card.originalAmount, visible = showAmount),
                    color = ColorTokens.Text.Fixed.light(),
                    style = TextSubBody.medium(),
                )
            }
            if (showSwitch && !needDropDown) {
                SwitchViewCompat(
                    manualCheck ?: card.includeInBalance,
                    true,
                    {
                        // The flag is written into the model before the callback, so the handler
                        // receives the product with its new state already set.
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
        if (needDropDown) {
            card.cards?.forEach { item ->
                DiiaCardItem(
                    parent = card,
                    model = item,
                    showSwitch = showSwitch,
                    showAmount = showAmount,
                    onCheckedChange = onShowSwitchClick,
                    isBusy = isBusy,
                    manualCheck = manualCheck,
                    onItemClick = onClick,
                )
            }
        }
    }
}
