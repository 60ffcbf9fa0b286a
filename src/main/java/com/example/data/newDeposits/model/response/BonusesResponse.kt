/*
 * Gson model of one bonus entry; every field is nullable, so an absent key leaves null.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class BonusesResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("min_amount") val minAmount: Double?,
    @SerializedName("rate_interest") val rateInterest: Double?,
)
