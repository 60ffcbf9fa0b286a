/*
 * Gson model of the videocall block of a card error description; amount is read from a JSON number
 * into a Double, the other fields as strings.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class CardErrorDescriptionVideocallResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("bp_link")
    val bpLink: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("order_ref")
    val orderRef: String?,
    @SerializedName("channel")
    val channel: String?
)
