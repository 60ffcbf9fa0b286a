/*
 * Gson reads three optional lists from the keys "operator_rules", "period_dictionary" and
 * "banners".
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

/**
 * The period list uses the same element type as RegularPaymentsPeriodResponse, so both parse it
 * the same way.
 */
data class RegularPaymentsSettingsResponse(
    @SerializedName("operator_rules")
    val operatorRules: List<OperatorRulesResponse>?,
    @SerializedName("period_dictionary")
    val periodDictionary: List<PeriodDictionaryResponse>?,
    @SerializedName("banners")
    val banners: List<BannersResponse>?
)
