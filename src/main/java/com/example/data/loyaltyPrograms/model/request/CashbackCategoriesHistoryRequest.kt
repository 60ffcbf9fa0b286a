/*
 * Gson request body with a caller-supplied action and no default.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashbackCategoriesHistoryRequest(
    @SerializedName("action") val action: String,
)
