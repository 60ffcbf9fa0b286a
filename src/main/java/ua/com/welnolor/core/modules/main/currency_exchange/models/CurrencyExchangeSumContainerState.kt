/*
 * Holds the sum section's values, each kept as ready-to-show text.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

import androidx.compose.runtime.Immutable

@Immutable
data class CurrencyExchangeSumContainerState(
    val currencyTo: String,
    val sum: String,
    val commission: String,
    val entered: String,
)
