/*
 * Asks for a currency exchange commission; amount and rate are sent as strings, so callers do any
 * number formatting.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeCommissionRequest(
    @SerializedName("action") val action: String = "getCommission",
    @SerializedName("currency") val currency : String,
    @SerializedName("amount") val amount : String,
    @SerializedName("rate") val rate: String,

    )
