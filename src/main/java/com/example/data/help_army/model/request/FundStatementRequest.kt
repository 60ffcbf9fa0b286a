/*
 * Gson statement query by date_to, max_count and pan; it has no action key.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and is omitted when null.
 */
data class FundStatementRequest(
    @SerializedName("date_to") val dateTo: Long?,
    @SerializedName("max_count") val maxCount: Int?,
    @SerializedName("pan") val pan: String?
)
