/*
 * Exposes currency exchange rates to the domain layer by passing each call straight to the
 * injected data store, with no caching, mapping or error handling of its own.
 */
package com.example.data.currency_exchange.repository

import com.example.data.facade.CurrencyExchangeDataStore
import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.currency_exchange.model.CurrencyExchangeRatesContainer
import com.example.domain.currency_exchange.repository.CurrencyExchangeRepository

class CurrencyExchangeRepositoryImpl(
    private val dataStore: CurrencyExchangeDataStore
) : CurrencyExchangeRepository {

    /**
     * The result, and any exception the data store throws, reaches the caller unchanged.
     */
    override suspend fun getRates(): List<CurrencyExchangeRateModel> {
        return dataStore.getRates()
    }

    override suspend fun getRatesV2(): CurrencyExchangeRatesContainer {
        return dataStore.getRatesV2()
    }

}
