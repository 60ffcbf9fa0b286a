/*
 * Declares two suspending rate lookups: getRates returns a flat list of Double-based rates, and
 * getRatesV2 returns the three-list container of string-based rates.
 */
package com.example.domain.currency_exchange.repository

import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.currency_exchange.model.CurrencyExchangeRatesContainer

interface CurrencyExchangeRepository {
    suspend fun getRates(): List<CurrencyExchangeRateModel>
    suspend fun getRatesV2(): CurrencyExchangeRatesContainer
}
