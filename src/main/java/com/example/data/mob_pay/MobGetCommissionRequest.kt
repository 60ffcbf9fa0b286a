/*
 * Gson request body for the get_commission action; the repository fills it and the data store
 * wraps it in BaseRequest before posting it.
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class MobGetCommissionRequest(
    @SerializedName("action") val action: String = "get_commission",
    @SerializedName("number") val number: String,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("topupper") val topupper: String
)
