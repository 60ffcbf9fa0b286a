/*
 * Fetches exchange rates through CurrencyExchangeApi and maps each network item to a domain model
 * with toModel. The v1 call yields a flat list, and the v2 call yields a container of three
 * category lists.
 */
package com.example.data.currency_exchange.dataStore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.currency_exchange.api.CurrencyExchangeApi
import com.example.data.facade.CurrencyExchangeDataStore
import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.currency_exchange.model.CurrencyExchangeRatesContainer

class CurrencyExchangeDataStoreImpl(private val api: CurrencyExchangeApi) : CurrencyExchangeDataStore {

    override suspend fun getRates(): List<CurrencyExchangeRateModel> =
        api.getRates(BaseRequest(Unit)).map { it.toModel() }

    override suspend fun getRatesV2(): CurrencyExchangeRatesContainer =
        api.getRatesV2().let { response ->
            CurrencyExchangeRatesContainer(
                response.a24Rates?.map { it.toModel() } ?: emptyList(),
                response.cardsRates?.map { it.toModel() } ?: emptyList(),
                response.branchRates?.map { it.toModel() } ?: emptyList()
            )
        }
}
