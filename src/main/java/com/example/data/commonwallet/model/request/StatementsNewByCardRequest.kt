/*
 * Gson body for the get_card_statement action over a date range; both dates are required, and
 * hashPan may be null.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class StatementsNewByCardRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
    @SerializedName("action") val action: String = "get_card_statement"
)
