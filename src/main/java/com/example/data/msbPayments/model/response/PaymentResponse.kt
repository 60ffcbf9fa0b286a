/*
 * Gson model of a payment reply: reference and message, both nullable.
 */
package com.example.data.msbPayments.model.response

import com.google.gson.annotations.SerializedName

class PaymentResponse(
    @SerializedName("ref") val ref: String?,
    @SerializedName("message") val message: String?,
)
