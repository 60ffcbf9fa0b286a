/*
 * Carries a header and body text pair; either may be null when absent.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeMessageResponse(
    @SerializedName("body")
    val body: String?,
    @SerializedName("header")
    val header: String?
)
