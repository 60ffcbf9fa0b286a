/*
 * Gson maps a payment confirmation (amount, card hash, currency, video call text, bpLink, order
 * reference and channel) from camelCase JSON keys.
 */
package com.example.data.signing_screen.response

import com.example.data.commonwallet.model.response.VideoCallTextResponse
import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no generated equals, hashCode, copy or toString.
 */
class ConfirmationOfPayment(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("cardHash") val cardHash: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("videocallText") val videocallText: VideoCallTextResponse?,
    @SerializedName("bpLink") val bpLink: String?,
    @SerializedName("orderRef") val orderRef: String?,
    @SerializedName("channel") val channel: String?,
)
