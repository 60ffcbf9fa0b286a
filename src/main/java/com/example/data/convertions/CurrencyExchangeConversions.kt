/*
 * Converts exchange-rate responses into models whose fields are never null.
 */
package com.example.data.convertions

import com.example.data.currency_exchange.model.reponse.CurrencyExchangeRateV2Response
import com.example.data.currency_exchange.model.reponse.CurrencyExchangeResponse
import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel
import com.example.domain.currency_exchange.model.CurrencyExchangeRateV2Model

/**
 * Missing rates become 0.0 and missing currency codes become empty strings.
 */
fun CurrencyExchangeResponse.toModel() = CurrencyExchangeRateModel(
    rateA = rateA ?: 0.0,
    rateB = rateB ?: 0.0,
    ccyA = ccyA ?: "",
    ccyB = ccyB ?: ""
)

/**
 * Unlike the first version, rates stay strings here, so a missing rate becomes an empty string
 * rather than 0.0.
 */
fun CurrencyExchangeRateV2Response.toModel() = CurrencyExchangeRateV2Model(
    rateA = this.rateA ?: "",
    rateB = this.rateB ?: "",
    ccyA = this.ccyA ?: "",
    ccyB = this.ccyB ?: ""
)
