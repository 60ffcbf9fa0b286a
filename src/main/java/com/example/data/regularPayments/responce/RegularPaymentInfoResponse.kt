/*
 * Carries regular payment details that Gson parses: card, type and credit value as nullable
 * strings, plus an optional nested additional object.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class RegularPaymentInfoResponse(
    @SerializedName("debit_pan")
    val debitPan: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("credit_value")
    val creditValue: String?,
    @SerializedName("additional")
    val additional: AdditionalRegularPaymentInfoResponse?
)
