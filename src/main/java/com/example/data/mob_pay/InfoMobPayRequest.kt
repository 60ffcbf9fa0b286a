/*
 * Gson request body whose action defaults to "info", carrying phone, card id, amount, currency and
 * a nullable payment id.
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class InfoMobPayRequest(
    @SerializedName("action") val action: String = "info",
    @SerializedName("phone") val phone: String,
    @SerializedName("cardId") val cardId: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("payment_id") val payment_id: String?
)
