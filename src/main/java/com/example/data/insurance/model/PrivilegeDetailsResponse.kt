/*
 * Carries two nullable integers, percent and base_costs, so a fractional JSON value for either one
 * fails Gson parsing.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PrivilegeDetailsResponse(
    @SerializedName("percent")
    val percent: Int?,
    @SerializedName("base_costs")
    val baseCosts: Int?
)
