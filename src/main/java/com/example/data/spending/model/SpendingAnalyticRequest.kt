/*
 * Request payload sent with snake_case keys; callers that give only hashPan and both dates send
 * action as categories_old.
 */
package com.example.data.spending.model

import com.google.gson.annotations.SerializedName

data class SpendingAnalyticRequest(
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
    @SerializedName("action") val action: String = "categories_old",
)
