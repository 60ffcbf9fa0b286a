/*
 * Gson request body for the cancelPay action, so callers supply only the payment_id.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class CancelPayCommunalRequest(
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("action")
    val action: String = "cancelPay"
)
