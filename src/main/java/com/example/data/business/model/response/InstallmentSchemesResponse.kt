/*
 * Gson-filled installment scheme entry whose numeric-looking values, such as amount and minPay,
 * arrive as strings and stay unparsed here.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * startProgress is the only Boolean; every field is nullable.
 */
data class InstallmentSchemesResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("shCode") val shCode: String?,
    @SerializedName("srok") val srok: String?,
    @SerializedName("minPay") val minPay: String?,
    @SerializedName("komis") val komis: String?,
    @SerializedName("contractType") val contractType: String?,
    @SerializedName("startProgress") val startProgress: Boolean?,
)
