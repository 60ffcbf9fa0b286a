/*
 * Summarizes referral cashback and carries the per-client entries in clientsArray. Amounts, dates
 * and counts stay nullable strings; only promotionCashback is a Boolean, and it is nullable, so an
 * absent key gives null rather than false.
 */
package com.example.data.more.model.response

import com.google.gson.annotations.SerializedName

data class ReferralLimitResponse(
    @SerializedName("sumCashback") val sumCashback: String?,
    @SerializedName("availableDate") val availableDate: String?,
    @SerializedName("promotionCashback") val promotionCashback: Boolean?,
    @SerializedName("allAvailableLength") val allAvailableLength: String?,
    @SerializedName("clientTakeCard") val clientTakeCard: String?,
    @SerializedName("earnedCashback") val earnedCashback: String?,
    @SerializedName("clientsArray") val clientsArray: List<ReferralClientResponse>?
)
