/*
 * One deposit bonus as Gson parses it, with all four fields optional: minimum amount, name,
 * interest rate and type.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class OpenCurrencyDepositBonusResponse(
    @SerializedName("min_amount") val minAmount: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("rate_interest") val rateInterest: Double?,
    @SerializedName("type") val type: String?
)
