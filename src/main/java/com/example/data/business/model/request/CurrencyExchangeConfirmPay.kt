/*
 * Confirms a currency exchange payment by ID; same shape as the cancel request.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeConfirmPay(
    @SerializedName("action") val action: String = "confirmPay",
    @SerializedName("payment_id") val paymentId: String,
)
