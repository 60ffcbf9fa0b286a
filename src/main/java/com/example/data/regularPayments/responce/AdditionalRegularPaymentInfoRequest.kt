/*
 * Gson-mapped body for a regular payment's extra settings; wire keys come from SerializedName, so
 * alternativeCard travels as alternative_hash_pan.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class AdditionalRegularPaymentInfoRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("payer") val payer: String?,
    @SerializedName("debt_sum_rule") val debtSumRule: Boolean?,
    @SerializedName("alternative_hash_pan") val alternativeCard: String?,
    @SerializedName("is_show_alternative_card") val isShowAlternativeCard: Boolean?,
    @SerializedName("pkey_debt_type") val pkeyDebtType: Boolean?,
    @SerializedName("icon") val icon: String?
)
