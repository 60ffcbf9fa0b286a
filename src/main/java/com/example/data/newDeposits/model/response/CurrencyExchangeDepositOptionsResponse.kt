/*
 * Gson wrapper holding the nullable currency_exchange object of the response.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeDepositOptionsResponse(
    @SerializedName("currency_exchange") val currencyExchange: ExchangeDepositOptionsResponse?
)
