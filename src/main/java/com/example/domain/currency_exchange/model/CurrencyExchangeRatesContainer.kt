/*
 * Groups three separate lists of string-based rates, a24Rates, cardsRates and branchesRates, in
 * one result.
 */
package com.example.domain.currency_exchange.model

data class CurrencyExchangeRatesContainer(
    val a24Rates: List<CurrencyExchangeRateV2Model>,
    val cardsRates: List<CurrencyExchangeRateV2Model>,
    val branchesRates: List<CurrencyExchangeRateV2Model>)
