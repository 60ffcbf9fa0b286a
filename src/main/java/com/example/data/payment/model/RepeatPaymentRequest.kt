/*
 * Request payload that carries only the payment id, under the payment_id key.
 */
package com.example.data.payment.model

import com.google.gson.annotations.SerializedName

data class RepeatPaymentRequest(
    @SerializedName("payment_id") val paymentId: String?,
)
