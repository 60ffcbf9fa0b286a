/*
 * Gson reads sum and commission as strings from their keys, and either may be null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeCommissionResponse(
    @SerializedName(value = "sum") val sum:String?,
    @SerializedName(value="commission") val commission:String?
)
