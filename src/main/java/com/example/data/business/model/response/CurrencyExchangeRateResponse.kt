/*
 * Holds one buy rate and one sell rate, both as nullable, unparsed strings.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeRateResponse(
    @SerializedName("buy")
    val buy: String?,
    @SerializedName("sell")
    val sell: String?
)
