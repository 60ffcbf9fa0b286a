/*
 * Gson model that maps the percent and base_costs JSON numbers into nullable Int properties.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DiscountDetailResponse(
    @SerializedName("percent") val percent: Int?,
    @SerializedName("base_costs") val baseCosts: Int?
)
