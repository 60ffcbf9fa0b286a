/*
 * Holds one JSON body shape for several actions: only action is non-null, so each caller fills
 * just the card, phone, amount, currency and name fields its action uses, and amount travels as a
 * string.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class P2pRequest(
    @SerializedName("action") val action: String,
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("hash_pan_a") val hashPanA: String?,
    @SerializedName("hash_pan_b") val hashPanB: String?,
    @SerializedName("cardB") val cardB: String?,
    @SerializedName("phoneB") val phoneB: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("contact_name") val contactName: String?,
    @SerializedName("template_name") val templateName: String?
)
