/*
 * Gson body naming one regular payment by its id under payment_id.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class GetRegularPaymentInfoRequest(
    @SerializedName("payment_id") val paymentId: String
)
