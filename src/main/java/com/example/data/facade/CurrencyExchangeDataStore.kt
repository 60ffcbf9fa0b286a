/*
 * Declares two suspend rate readers, one returning a plain list and one returning a V2 container.
 */
package com.example.data.facade

import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.currency_exchange.model.CurrencyExchangeRatesContainer

interface CurrencyExchangeDataStore {

    suspend fun getRates(): List<CurrencyExchangeRateModel>

    suspend fun getRatesV2(): CurrencyExchangeRatesContainer

}
