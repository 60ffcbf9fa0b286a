/*
 * Gson model of a payment confirmation reply: every field is nullable, and the JSON key payment_id
 * maps to paymentId.
 */
package com.example.data.common

import com.google.gson.annotations.SerializedName

data class ApiPayConfirmationModel(
        @SerializedName("paymentStatus")
        val paymentStatus: String?,

        @SerializedName("message")
        val message: String?,
        @SerializedName("payment_id")
        val paymentId : String?,
        @SerializedName("cancelTimer")
        val cancelTimer: String?
)
