/*
 * Pairs the deposit-opening conditions with a list of currency exchange rates parsed by Gson, and
 * either list may be null.
 */
package com.example.data.newDeposits.model.response

import com.example.data.currency_exchange.model.reponse.CurrencyExchangeResponse
import com.google.gson.annotations.SerializedName

data class GetDepositExchangeDataResponse(
    @SerializedName("open_deposit_conditions") val openDepositConditions: List<OpenCurrencyDepositConditionResponse>?,
    @SerializedName("rates") val rates: List<CurrencyExchangeResponse>?
)
