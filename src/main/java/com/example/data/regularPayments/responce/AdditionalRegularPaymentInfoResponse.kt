/*
 * Gson target for a regular payment's extra settings, matching the request model plus
 * selectAlternativeCard; every field is nullable, so absent JSON keys arrive as null.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class AdditionalRegularPaymentInfoResponse(
    @SerializedName("email") val email: String?,
    @SerializedName("payer") val payer: String?,
    @SerializedName("debt_sum_rule") val debtSumRule: Boolean?,
    @SerializedName("alternative_card") val alternativeCard: String?,
    @SerializedName("select_alternative_card") val selectAlternativeCard: Boolean?,
    @SerializedName("is_show_alternative_card") val isShowAlternativeCard: Boolean?,
    @SerializedName("pkey_debt_type") val pkeyDebtType: Boolean?,
    @SerializedName("icon") val icon: String?
)
