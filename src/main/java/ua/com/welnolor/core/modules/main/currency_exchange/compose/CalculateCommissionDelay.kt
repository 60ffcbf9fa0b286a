/*
 * Sends a CalculateCommission intent with state.entered after a 500 ms pause; delay is
 * cancellable, so cancelling within that window drops the intent, and entered is read only after
 * the wait.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeIntent
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeSumContainerState

internal class CalculateCommissionDelay(
    private val onIntent: (CurrencyExchangeIntent) -> Unit,
    private val state: CurrencyExchangeSumContainerState,
) {
    suspend fun run() {
        delay(500L)
        onIntent(CurrencyExchangeIntent.CalculateCommission(state.entered))
    }
}
