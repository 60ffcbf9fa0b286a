/*
 * Gson-mapped step and orderId strings, where orderId is the one camelCase JSON key among these
 * responses.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class PartPaymentResponse(
    @SerializedName("step")
    val step: String?,
    @SerializedName("orderId")
    val orderId: String?
)
