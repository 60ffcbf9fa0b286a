/*
 * Gives a pending operation's inactive and total amounts as nullable doubles, plus a currency
 * string, with no rounding or conversion here.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class SmartCashbackPendingOperationAmountResponse(
    @SerializedName("currency") val currency: String?,
    @SerializedName("inactive") val inactive: Double?,
    @SerializedName("total") val total: Double?
)
