/*
 * Renders CurrencyExchangeCardsRates from the shared screen state in a private composable lambda
 * that passes no intent handler.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.main.currency_exchange.getCurrencyExchangeScreenState

private val cardsRatesLambda: @Composable() () -> Unit =
    {
        CurrencyExchangeCardsRates(state = getCurrencyExchangeScreenState())
    }
