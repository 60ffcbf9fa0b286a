/*
 * Holds the JSON body with a required action and payment_id plus a reference that may be null.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class R2pConfirmPayRequest(
    @SerializedName("action") val action: String,
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("reference") val reference: String?
)
