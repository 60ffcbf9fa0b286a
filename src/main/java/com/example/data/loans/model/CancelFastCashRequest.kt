/*
 * Gson body for cancelling a loan by a nullable loan_id. Action has a default.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class CancelFastCashRequest(
    @SerializedName("action") val action: String = "cancelLoan",
    @SerializedName("loan_id") val loanId: String?
)
