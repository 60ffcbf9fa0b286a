/*
 * Holds the JSON body for sending a payment: action and payment_id are required, while amount,
 * currency, residency, recipient names, comment and confirm_ref may each be null.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class P2pSendPayRequest(
    @SerializedName("action") val action: String,
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("residency") val residency: String?,
    @SerializedName("nameB") val nameB: String?,
    @SerializedName("lastnameB") val lastnameB: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("confirm_ref") val confirmRef: String?
)
