/*
 * Same four fields as CurrencyExchangeRateModel, but rateA and rateB are strings.
 */
package com.example.domain.currency_exchange.model

data class CurrencyExchangeRateV2Model(
    val rateA: String,
    val rateB: String,
    val ccyA: String,
    val ccyB: String
)
