/*
 * Starts with no card selected and no cards enabled, but the currency-card flag true.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

import com.example.domain.cardList.model.Card

data class LimitCardContainerState(
    val selectedCard: Card? = null,
    val enableCards: List<Card> = emptyList(),
    val hasAtListOneCurrencyCard: Boolean = true,
)
