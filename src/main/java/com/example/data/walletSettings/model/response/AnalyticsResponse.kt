/*
 * Gson model pairing a list of per-currency income and expense totals with a loaded flag.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

data class AnalyticsResponse(
    @SerializedName("client_analytics_data") val clientAnalyticsData: List<ClientAnalyticsData>?,
    @SerializedName("is_data_loaded") val isDataLoaded: Boolean?
)
