/*
 * Gson request body pairing a payment id, sent as payment_id, with a caller-chosen action.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class CashbackPayoutActionRequest(
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("action") val action: String,
)
