/*
 * Gson request body for the confirmPersonalPayment action, tying a payment_id to its reference and
 * amount.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * Amount goes out exactly as the given String, with no parsing.
 */
data class ConfirmPersonalPaymentRequest(
    @SerializedName("action") val action: String = "confirmPersonalPayment",
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String = "UAH",
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("reference") val reference: String
)
