/*
 * Gson request body that asks for a payment result by its payment ID, with the action supplied by
 * the caller.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class AdditionalIbanPayResultRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("payment_id")
    val paymentId: String?
)
