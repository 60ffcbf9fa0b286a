/*
 * New-loan body: amount is a string like every other field, and only promo has a default (null).
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class InstallmentNewLoanRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("srok") val srok: String?,
    @SerializedName("promo") val promo: String? = null
)
