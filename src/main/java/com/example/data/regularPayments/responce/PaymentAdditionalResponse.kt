/*
 * Gson model with a sub-name, a nullable Boolean debt_sum_rule, an icon string and a nested
 * PaymentExtraValuesResponse for extra_values.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class PaymentAdditionalResponse(
    @SerializedName("sub_name") val subName: String?,
    @SerializedName("debt_sum_rule") val debtSumRule: Boolean?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("extra_values") val extraValues: PaymentExtraValuesResponse?
)
