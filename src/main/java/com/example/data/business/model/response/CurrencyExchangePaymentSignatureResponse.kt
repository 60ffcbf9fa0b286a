/*
 * Maps a payment id and a cancel timer; a missing cancelTimer key deserializes as 0.0, not null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyExchangePaymentSignatureResponse(
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("cancelTimer")
    val cancelTimer: Double
)
