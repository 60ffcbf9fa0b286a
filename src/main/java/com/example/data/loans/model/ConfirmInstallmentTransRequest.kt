/*
 * Gson request body keyed by each SerializedName, carrying DocResponse objects under "docs".
 */
package com.example.data.loans.model

import com.example.data.loans.models.response.DocResponse
import com.google.gson.annotations.SerializedName

/**
 * action defaults to "confirmLoan", the same value ConfirmLoanRequest sends, so the other fields
 * tell the two bodies apart.
 */
data class ConfirmInstallmentTransRequest(
    @SerializedName("action") val action: String = "confirmLoan",
    @SerializedName("ref") val ref: String?,
    @SerializedName("docs") val docs: List<DocResponse>?,
    @SerializedName("panMask") val panMask: String?,
    @SerializedName("contractType") val contractType: String?,
    @SerializedName("confirmRef") val confirmRef: String?,
    @SerializedName("datePayment") val datePayment: String?,
    @SerializedName("shCode") val shCode: String?
)
