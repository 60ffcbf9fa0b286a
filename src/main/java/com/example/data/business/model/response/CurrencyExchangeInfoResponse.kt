/*
 * Holds the currency exchange info payload that Gson fills from JSON; every field is nullable, so
 * an absent key yields null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * maxAmount arrives as text, and callers parse it themselves.
 */
data class CurrencyExchangeInfoResponse(
    @SerializedName("accounts")
    val accounts: AccountsResponse?,
    @SerializedName("activeCurrencyAccount")
    val activeCurrencyAccount: Boolean?,
    @SerializedName("currencyExchangeIsAllowed")
    val currencyExchangeIsAllowed: Boolean?,
    @SerializedName("message")
    val message: CurrencyExchangeMessageResponse?,
    @SerializedName("rates")
    val rates: CurrencyExchangeRatesResponse?,
    @SerializedName("max_amount")
    val maxAmount: String?
)
