/*
 * Gson request body whose action defaults to "confirm_loan". ref is written as ref_scs and
 * confirmRef as confirm_ref. A NewSchemaPartPaymentsResponse is embedded under terms, so a
 * response model is reused as request data.
 */
package com.example.data.fast_cash_fop.model

import com.example.data.loans.models.response.NewSchemaPartPaymentsResponse
import com.google.gson.annotations.SerializedName

data class ConfirmLoanRequest(
    @SerializedName("action") val action: String = "confirm_loan",
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("ref_scs") val ref: String?,
    @SerializedName("confirm_ref") val confirmRef: String?,
    @SerializedName("terms") val terms: NewSchemaPartPaymentsResponse?
)
