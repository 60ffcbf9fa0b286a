/*
 * Holds ten nullable strings that Gson fills from the matching JSON keys.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Counts and payments such as count_payments arrive as strings, not numbers, so any arithmetic on
 * them needs parsing first; the property includingt reads the key including.
 */
data class LimitEnoughTextsPartPaymentsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("monthly_payment") val monthlyPayment: String?,
    @SerializedName("including") val includingt: String?,
    @SerializedName("count_payments") val countPayments: String?,
    @SerializedName("overpayment_by_increase") val overpaymentByIncrease: String?,
    @SerializedName("no_overpayments") val noOverpayments: String?,
    @SerializedName("increase_count_payments") val increaseCountPayments: String?,
    @SerializedName("credit_document") val creditDocument: String?,
    @SerializedName("button") val button: String?,
    @SerializedName("cancel") val cancel: String?
)
