/*
 * Bundles open currency-deposit conditions with currency exchange rates as two lists returned
 * together.
 */
package com.example.domain.newDeposits.model

import com.example.domain.currency_exchange.model.CurrencyExchangeRateModel

data class GetDepositExchangeDataModel(
    val openDepositConditions: List<OpenCurrencyDepositConditionModel>,
    val rates: List<CurrencyExchangeRateModel>
)
