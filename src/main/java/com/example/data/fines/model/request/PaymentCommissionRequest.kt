/*
 * Gson request body that asks for a payment forecast for an amount and card hash_pan; action
 * defaults to "payment_forecast".
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

/**
 * amount is a String here, unlike the Int amount in PayFineRequest.
 */
data class PaymentCommissionRequest(
    @SerializedName("action")
    val action: String = "payment_forecast",

    @SerializedName("amount")
    val amount: String,

    @SerializedName("hash_pan")
    val hashPan: String
)
