/*
 * Gson maps the JSON keys "840" and "978" onto usd and eur and ignores any other keys.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeRatesResponse(
    @SerializedName("840")
    val usd: CurrencyExchangeRateResponse?,
    @SerializedName("978")
    val eur: CurrencyExchangeRateResponse?
)
