/*
 * Carries the main-page part-payments payload that Gson decodes, with promo entries and texts
 * nested in their own response types.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null.
 */
data class MainPagePartPaymentsResponse(
    @SerializedName("limit") val limit: String?,
    @SerializedName("payparts_exist") val paypartsExist: Boolean?,
    @SerializedName("promo_list") val promoList: List<PromoResponse>?,
    @SerializedName("texts") val texts: TextsMainResponse?
)
