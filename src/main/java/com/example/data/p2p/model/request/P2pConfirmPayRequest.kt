/*
 * Holds the JSON body pairing a caller-given action with a required payment_id.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class P2pConfirmPayRequest(
    @SerializedName("action") val action: String,
    @SerializedName("payment_id") val paymentId: String
)
