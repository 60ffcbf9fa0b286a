/*
 * Gson body sending payment_id with the default action "confirm_pay".
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class ConfirmPayRequest(
    @SerializedName("action") val action: String = "confirm_pay",
    @SerializedName("payment_id") val paymentId: String?
)
