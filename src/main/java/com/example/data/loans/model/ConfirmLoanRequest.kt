/*
 * Gson request body; hashPan goes out under the JSON key "hash_pan".
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

/**
 * action comes first and has a default, so callers pass the other fields by name.
 */
data class ConfirmLoanRequest(
    @SerializedName("action") val action: String = "confirmLoan",
    @SerializedName("datePayment") val datePayment: String?,
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("confirmRef") val confirmRef: String?
)
