/*
 * Gson model of one v2 rate between ccyA and ccyB; unlike the v1 model, the rates arrive as
 * nullable strings.
 */
package com.example.data.currency_exchange.model.reponse

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeRateV2Response(
    @SerializedName("rateA")
    val rateA: String?,
    @SerializedName("rateB")
    val rateB: String?,
    @SerializedName("ccyA")
    val ccyA: String?,
    @SerializedName("ccyB")
    val ccyB: String?
)
