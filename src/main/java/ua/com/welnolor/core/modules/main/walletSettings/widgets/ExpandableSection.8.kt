package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItem
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.OriginalAmountModel
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency

// A blocked card is shown on its own; otherwise all card icons are drawn overlapping.
@Composable
private fun CardsIcons(cards: List<AdditionalCard>) {
    // Only the first blocked card is drawn, and every other card is left out.
    val blockedCard = cards.firstOrNull { it.design.miniBlocked != null }

    if (blockedCard != null) {
        CardIcon(blockedCard, 0.dp, 28.dp, 20.dp)
    } else {
        // The offset is half the 28dp icon width, so each icon covers half of the one before it.
        val offset = 14.dp

        // Width is offset × (size + 1), so the last 28dp icon fits exactly. For example, 3 cards
        // give 14 × 4 = 56dp, and the last icon spans 28..56dp.
        Box(modifier = Modifier.width(offset + offset * cards.size)) {
            cards.forEachIndexed { index, card ->
                CardIcon(card, offset * index, 28.dp, 20.dp)
            }
        }
    }
}

@Composable
fun getAmount(model: OriginalAmountModel?, isInfoSection: Boolean): String {
    val isPreview = isPreview()

    return when {
        // Previews skip the CardsUtils lookups and show the raw amount followed by "$".
        isPreview -> {
            model?.amount?.let { "$it $" } ?: ""
        }

        // The info section shows only the currency name, without the amount.
        isInfoSection -> {
            CardsUtils.getRuNameCcy(model?.currencyCode?.toString())
        }

        else -> {
            val currency = CardsUtils.getCcyStringForNumber(model?.currencyCode)

            // A null model or amount gives an empty string.
            model?.amount?.getWithCurrency(currency)?.toString() ?: ""
        }
    }
}

@Composable
private fun ExpandableSectionPreview() {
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
