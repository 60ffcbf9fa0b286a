/*
 * Data class holding one numeric currency code with its expense and income totals; instances
 * compare by value.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

data class ClientAnalyticsData(
    @SerializedName("currency") val currency: Int?,
    @SerializedName("expense") val expense: Double?,
    @SerializedName("income") val income: Double?
)
