/*
 * Gson model of a loan confirmation reply, nesting the texts object.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null, so the reply must carry all three keys.
 */
data class ConfirmLoanModelResponse(
    @SerializedName("cancelTimer") val cancelTimer: Int,
    @SerializedName("loan_id") val loanId: String,
    @SerializedName("texts") val texts: TextsNewLoanModelResponse
)
