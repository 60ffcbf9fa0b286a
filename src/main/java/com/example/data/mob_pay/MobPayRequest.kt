/*
 * Gson-mapped request body for confirming a payment, where action defaults to confirmPay and
 * payment_id is the only nullable field.
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class MobPayRequest(
    @SerializedName("action")
    val action: String = "confirmPay",
    @SerializedName("phone")
    val phone: String,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("payment_id")
    val payment_id: String?,
)
