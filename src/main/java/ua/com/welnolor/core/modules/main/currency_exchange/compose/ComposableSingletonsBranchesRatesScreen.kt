package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.runtime.Composable

import ua.com.welnolor.core.modules.main.currency_exchange.getCurrencyExchangeScreenState

/**
 * Uses the shared screen state; onIntent = {} discards every event raised.
 */
private val branchesRatesLambda: @Composable() () -> Unit =
    {
        CurrencyExchangeBranchesRates(
            state = getCurrencyExchangeScreenState(),
            onIntent = {}
        )
    }
