/*
 * Holds the cashback main page summary: the available and inactive values arrive as strings, not
 * numbers, and the promos reuse the loans module's PromoResponse type.
 */
package com.example.data.loyaltyPrograms.model.response

import com.example.data.loans.models.response.PromoResponse
import com.google.gson.annotations.SerializedName

class SmartCashbackMainPageResponse(
    @SerializedName("available") val available: String?,
    @SerializedName("inactive") val inactive: String?,
    @SerializedName("promo_list") val promoList: List<PromoResponse>?
)
