/*
 * Gson request body with hash_pan, an optional cb_type and a caller-chosen action.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashbackPayoutRequest(
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("cb_type") val cbType: String?,
    @SerializedName("action") val action: String,
)
