/*
 * Request body for the send_pay action, which Gson writes under the annotated snake_case keys.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

/**
 * paymentId alone is non-nullable and has no default, so every caller must pass it.
 */
data class R2pSendPayRequest(
    @SerializedName("action") val action: String = "send_pay",
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("reference") val reference: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("hash_pan_a") val hashPanA: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("confirm_ref") val confirmRef: String?
)
