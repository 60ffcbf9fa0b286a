/*
 * Holds a stored composable lambda that draws CurrenciesScreen with the sample state and an intent
 * handler that ignores every intent.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeIntent

object `ComposableSingletons$CurrencyExchangeFragmentKt` {
    internal val `lambda$847209426`: @Composable () -> Unit = {
        CurrenciesScreen(
            getCurrencyExchangeScreenState(),
            remember<(CurrencyExchangeIntent) -> Unit> { {} }
        )
    }
}
