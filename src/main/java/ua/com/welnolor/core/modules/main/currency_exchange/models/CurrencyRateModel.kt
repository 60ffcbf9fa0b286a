/*
 * One currency's rate: flag and name resource IDs, code, and buy and sell text.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

import androidx.compose.runtime.Immutable

@Immutable
data class CurrencyRateModel(
    val flagResId: Int,
    val currencyResId: Int,
    val currency: String,
    val buy: String,
    val sell: String,
)
