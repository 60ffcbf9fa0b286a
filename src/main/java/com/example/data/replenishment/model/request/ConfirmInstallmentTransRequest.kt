/*
 * Carries the body of a loan confirmation call; Gson writes each field under the JSON key in its
 * SerializedName annotation.
 */
package com.example.data.replenishment.model.request

import com.example.data.loans.models.response.DocResponse
import com.google.gson.annotations.SerializedName

/**
 * The action has a default, so callers give only the reference, codes, contract type and payment
 * date; only docs and panMask may be null.
 */
data class ConfirmInstallmentTransRequest (
    @SerializedName("action") val action: String = "confirmLoan",
    @SerializedName("ref") val ref: String,
    @SerializedName("docs") val docs: List<DocResponse>?,
    @SerializedName("panMask") val panMask: String?,
    @SerializedName("contractType") val contractType: String,
    @SerializedName("confirmRef") val confirmRef: String,
    @SerializedName("datePayment") val datePayment: String,
    @SerializedName("shCode") val shCode: String
)
