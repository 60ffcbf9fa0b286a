/*
 * Gson body for cancelling a mobile payment, with action defaulting to "cancelPay"; with default
 * Gson settings, a null payment_id is left out of the JSON.
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class CancelMobPayRequest(
    @SerializedName("action")
    val action: String = "cancelPay",
    @SerializedName("phone")
    val phone: String,
    @SerializedName("payment_id")
    val payment_id: String?
)
