/*
 * Gson body that confirms a payment by id, with action defaulting to "confirm_pay".
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class ConfirmPayRequest(
    @SerializedName("action")
    val action: String = "confirm_pay",
    @SerializedName("payment_id")
    val paymentId: String
)
