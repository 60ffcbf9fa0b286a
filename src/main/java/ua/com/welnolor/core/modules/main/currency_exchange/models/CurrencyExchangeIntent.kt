/*
 * Lists the intents that can be sent for the currency exchange screen, as a sealed set. Each one
 * is a data object or data class, so intents with equal values compare equal.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.models.ButtonAction

sealed interface CurrencyExchangeIntent {
    data object BackClick : CurrencyExchangeIntent
    data class BaseBtnClick(val action: ButtonAction) : CurrencyExchangeIntent
    data object NextClick : CurrencyExchangeIntent
    /**
     * One class covers both sides, and isCardFrom tells them apart.
     */
    data class SelectCard(val card: Card, val isCardFrom: Boolean) : CurrencyExchangeIntent
    data object OnRefresh : CurrencyExchangeIntent
    /**
     * Like CalculateCommission, it carries the entered text as a raw String rather than a parsed
     * number.
     */
    data class OnSumEntered(val value: String) : CurrencyExchangeIntent
    data class CalculateCommission(val value: String) : CurrencyExchangeIntent
}
