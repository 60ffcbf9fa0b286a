/*
 * Payment request body with a nullable amount and payment id and a preset send_pay action.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class SendLoanPayRequest(
    @SerializedName("action") val action: String = "send_pay",
    @SerializedName("amount") val amount: String?,
    @SerializedName("payment_id") val paymentId: String?,
)
