/*
 * Holds the loan limit values that Gson reads from a response body, one field per JSON key.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every limit is a nullable String, so a missing key leaves null and callers must parse any number
 * themselves.
 */
data class LoansLimitsResponse(
    @SerializedName("total_limit")
    val totalLimit: String?,
    @SerializedName("limit_card")
    val limitCard: String?,
    @SerializedName("limit_part_payment")
    val limitPartPayment: String?,
    @SerializedName("limit_instalment")
    val limitInstalment: String?,
    @SerializedName("limit_fast_cash")
    val limitFastCash: String?,
)
