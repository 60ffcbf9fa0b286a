/*
 * Searches available cards and their nested group items with a single predicate, and converts
 * cards to the CardData shape. Group items are checked as AvailableCardModel copies with no name,
 * title or group, and the first match in list order is returned.
 */
package ua.com.welnolor.utils.extensions

import com.example.domain.virtualCard.models.AvailableCardGroupItemModel
import com.example.domain.virtualCard.models.AvailableCardModel

import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

fun List<AvailableCardModel>.findCardOrGroup(predicate: (AvailableCardModel) -> Boolean): AvailableCardModel? {
    for (card in this) {
        if (predicate.invoke(card)) return card
        else {
            // A card's group items are tried only when the card itself fails, right after it and
            // before the next card.
            card.group?.firstOrNull { predicate.invoke(it.toCardModel()) }?.apply { return this.toCardModel() }
        }
    }
    return null
}

private fun AvailableCardGroupItemModel.toCardModel(): AvailableCardModel {
    return AvailableCardModel(
        name = null,
        title = null,
        product = product,
        currency = currency,
        currencyCode = currencyCode,
        cardType = cardType,
        status = status,
        logoUrl = logoUrl,
        group = null,
    )
}

fun AvailableCardModel.toCardData() = CardData(
    description = "",
    product = this.product,
    cardType = this.cardType,
    currency = this.currency,
    currencyCode = this.currencyCode,
)
