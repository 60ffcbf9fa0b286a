package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.runtime.Composable

/**
 * Draws the base card rates from the shared getCurrencyExchangeRatesContainer().
 */
private val baseItemsLambda: @Composable() () -> Unit =
    {
        CurrencyExchangeBaseCardRates(rates = getCurrencyExchangeRatesContainer())
    }
