/*
 * Holds the chosen source and target cards, which start null, and the list of cards offered for
 * each side.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

import com.example.domain.cardList.model.Card

data class CurrencyExchangeCardContainerState(
    val selectedCardFrom: Card? = null,
    val selectedCardTo: Card? = null,
    val enableCardsFrom: List<Card> = emptyList(),
    val enableCardsTo: List<Card> = emptyList(),
    val hasAtListOneCurrencyCard: Boolean = true
)
