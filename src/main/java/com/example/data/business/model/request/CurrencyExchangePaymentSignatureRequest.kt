/*
 * Requests the signature for a currency exchange payment, pairing the payment ID with a
 * confirmation reference.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class CurrencyExchangePaymentSignatureRequest(
    @SerializedName("action") val action: String = "paymentSignature",
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("confirm_ref") val confirmRef: String
)
