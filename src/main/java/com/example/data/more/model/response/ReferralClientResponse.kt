/*
 * Holds one referred client's entry as Gson reads it. Every field is a nullable String, including
 * both cashback amounts and the creation date, so callers parse numbers and dates themselves and
 * handle missing keys.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

data class ReferralClientResponse(
    @SerializedName("dateCreate") val dateCreate: String?,
    @SerializedName("ref") val ref: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("clientName") val clientName: String?,
    @SerializedName("amountCashbackAgent") val amountCashbackAgent: String?,
    @SerializedName("amountCashbackClient") val amountCashbackClient: String?
)
