/*
 * Gson request body for cancelling a payment; action defaults to "cancel_pay" and paymentId may be
 * null.
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

data class CancelPayRequest(
    @SerializedName("action")
    val action: String = "cancel_pay",

    @SerializedName("payment_id")
    val paymentId: String?,
)
