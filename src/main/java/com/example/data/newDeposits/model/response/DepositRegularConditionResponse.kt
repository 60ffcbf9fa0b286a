/*
 * Regular-payment amount limits and default value for a deposit, parsed by Gson.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class DepositRegularConditionResponse(
    @SerializedName("minAmount") val minAmount: Double?,
    @SerializedName("maxAmount") val maxAmount: Double?,
    @SerializedName("default_amount") val defaultAmount: Double?
)
