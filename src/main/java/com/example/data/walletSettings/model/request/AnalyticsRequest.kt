/*
 * Gson request body where action defaults to "month_analytics", so callers pass only month and
 * currency.
 */
package com.example.data.walletSettings.model.request

import com.google.gson.annotations.SerializedName

data class AnalyticsRequest(
    @SerializedName("action")
    val action: String = "month_analytics",

    @SerializedName("month")
    val month: String,

    @SerializedName("currency")
    val currency: Int
)
