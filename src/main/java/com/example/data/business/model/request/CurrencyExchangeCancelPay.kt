/*
 * Requests cancelling a currency exchange payment, identified only by its payment ID.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeCancelPay(
    @SerializedName("action") val action: String = "cancelPay",
    @SerializedName("payment_id") val paymentId: String,
)
