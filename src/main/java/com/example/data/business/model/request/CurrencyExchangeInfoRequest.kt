/*
 * Requests currency exchange info; the body carries only the default action.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeInfoRequest(
    @SerializedName("action") val action: String = "info",
)
