/*
 * Gson body for one extra payment to a named company, carried in the additional list when a
 * regular payment is created.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class AddAdditionalPaymentRequest(
    @SerializedName("payer")
    val payer: String,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("debt_sum_rule")
    val debtSumRule: Boolean?,
    @SerializedName("template_id")
    val templateId: String
)
