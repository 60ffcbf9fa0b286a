/*
 * Represents one entry of a payment history that Gson deserializes. Every field is a nullable
 * string, including amount, payment date and error_text.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class RegularPaymentStatementResponse(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("payment_date")
    val paymentDate: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("error_text")
    val errorText: String?
)
