package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItem
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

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
    val interactionSrc = remember { MutableInteractionSource() }

    // The whole row is clickable with no ripple. The remembered onClick keeps one lambda per
    // itemModel and onClick across recompositions.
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
        // If card.card is not a Card, the title is left empty.
        val name = (card.card as? Card)?.name ?: ""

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

        val txtAmount = getAmount(card.item.originalAmount, isHideZeroBalance)
        Text(txtAmount, color = ColorTokens.Text.Fixed.light(), style = TextSubBody.medium())

        // Without the switch, a 24dp spacer takes its place at the end of the row.
        if (showSwitch) {
            // A non-null includeInWalletBalance overrides the item's own includeInBalance flag.
            val includeInBalance = includeInWalletBalance ?: card.item.includeInBalance
            // The remembered lambda writes the new value into card.item before calling
            // onShowSwitchClick, so the callback gets the updated item. It is rebuilt only when
            // card or onShowSwitchClick changes.
            val onShowSwitchClickRemember = remember(card, onShowSwitchClick) {
                { value: Boolean ->
                    card.item.includeInBalance = value
                    onShowSwitchClick(card.item)
                }
            }

            SwitchViewCompat(
                includeInBalance,
                true,
                onShowSwitchClickRemember,
                isActiveWould
                )
        } else Spacer(Modifier.width(24.dp))
    }
}
