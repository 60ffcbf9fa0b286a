/*
 * Carries five text fields that Gson reads from JSON keys of the same names; countPayments is a
 * string, so callers must parse any count themselves.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class TransactionsInstallmentTextResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("transfer")
    val transfer: String?,

    @SerializedName("countPayments")
    val countPayments: String?,

    @SerializedName("payments")
    val payments: String?,

    @SerializedName("button")
    val button: String?,
)
