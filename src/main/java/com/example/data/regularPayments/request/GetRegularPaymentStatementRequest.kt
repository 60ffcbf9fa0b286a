/*
 * Gson body asking for a regular payment's statement by id, with an optional date_to string.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class GetRegularPaymentStatementRequest(
    @SerializedName("date_to") val dateTo: String?,
    @SerializedName("payment_id") val paymentId: String
)
