/*
 * Confirmation body in which only action has no default; the other six fields default to null, so
 * a caller sets just the ones a given call needs.
 */
package com.example.data.loans.model

import com.example.data.loans.models.response.DocResponse
import com.google.gson.annotations.SerializedName

/**
 * docs is a list of DocResponse, the model from the response package.
 */
data class InstallmentConfirmRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("sh_code") val shCode: String? = null,
    @SerializedName("ref") val ref: String? = null,
    @SerializedName("confirm_ref") val confirmRef: String? = null,
    @SerializedName("docs") val docs: List<DocResponse>? = null,
    @SerializedName("ticket") val ticket: String? = null,
    @SerializedName("amount_trans") val amountTrans: String? = null
)
