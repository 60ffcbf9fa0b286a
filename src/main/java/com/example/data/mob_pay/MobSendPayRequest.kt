/*
 * Gson-mapped request body for the send_pay action. Every field except action is nullable, and
 * hashPan, paymentId and denominationId are sent under snake_case JSON keys.
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class MobSendPayRequest(
    @SerializedName("action")
    val action: String = "send_pay",
    @SerializedName("number")
    val number: String?,
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("topupper")
    val topupper: String?,
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("denomination_id")
    val denominationId: String?
)
