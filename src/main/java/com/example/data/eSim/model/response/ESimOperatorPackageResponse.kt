/*
 * Gson model for one operator package, nesting both a flat benefit list and the benefits page,
 * which in turn holds a header and blocks.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON decodes to null; price and
 * price_equivalent are Doubles, while currency_rate stays a String.
 */
data class ESimOperatorPackageResponse(
    @SerializedName("benefits") val benefits: List<ESimOperatorPackageBenefitResponse>?,
    @SerializedName("benefits_page") val benefitsPage: ESimOperatorPackageBenefitsPageResponse?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("currency_equivalent") val currencyEquivalent: String?,
    @SerializedName("currency_rate") val currencyRate: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("operator_id") val operatorId: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("price_equivalent") val priceEquivalent: Double?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("validity") val validity: String?,
    @SerializedName("validity_type") val validityType: String?
)
