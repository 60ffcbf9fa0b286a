/*
 * Maps the JSON keys UAH, EUR and USD each to a CashResponse; a currency missing from the reply
 * gives null.
 */
package com.example.data.order_cash.model.response

import com.google.gson.annotations.SerializedName

data class CashesResponse(
    @SerializedName("UAH")
    val  ua: CashResponse?,
    @SerializedName("EUR")
    val eur: CashResponse?,
    @SerializedName("USD")
    val usd: CashResponse?,
)
