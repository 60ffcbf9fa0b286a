/*
 * Gson body that cancels a payment by id, with action defaulting to "cancel_pay".
 */
package com.example.data.mob_pay

import com.google.gson.annotations.SerializedName

data class CancelPayRequest(
    @SerializedName("action")
    val action: String = "cancel_pay",
    @SerializedName("payment_id")
    val paymentId: String
)
