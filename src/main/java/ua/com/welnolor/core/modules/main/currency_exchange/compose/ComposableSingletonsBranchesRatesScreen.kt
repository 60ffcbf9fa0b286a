package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.main.currency_exchange.currencyExchangeScreenState

/**
 * Uses the shared screen state; onEvent = {} discards every event raised.
 */
private val branchesRatesLambda: @Composable() () -> Unit =
    {
        CurrencyExchangeBranchesRates(
            container = currencyExchangeScreenState,
            onEvent = {}
        )
    }
