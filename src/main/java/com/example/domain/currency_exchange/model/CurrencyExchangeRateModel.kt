/*
 * Pairs two numeric rates, rateA and rateB, with the ccyA and ccyB strings.
 */
package com.example.domain.currency_exchange.model

data class CurrencyExchangeRateModel(
    val rateA: Double,
    val rateB: Double,
    val ccyA: String,
    val ccyB: String
)
