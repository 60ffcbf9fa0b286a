/*
 * Gson body carrying only an action and a currency_type.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class VirtualCardRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("currency_type") val currencyType: String?
)
