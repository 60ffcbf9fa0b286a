/*
 * Gson model of one v1 rate between currencies ccyA and ccyB, with both rates as nullable numbers.
 */
package com.example.data.currency_exchange.model.reponse

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeResponse(
    @SerializedName("rateA")
    val rateA: Double?,
    @SerializedName("rateB")
    val rateB: Double?,
    @SerializedName("ccyA")
    val ccyA: String?,
    @SerializedName("ccyB")
    val ccyB: String?
)
