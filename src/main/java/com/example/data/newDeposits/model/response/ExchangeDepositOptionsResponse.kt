/*
 * Holds the limits Gson parses for an exchange deposit option: a minimum and maximum sum, the same
 * bounds in euro and USD, and element and state strings, all nullable.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class ExchangeDepositOptionsResponse(
    @SerializedName("element") val element: String?,
    @SerializedName("max_sum") val maxSum: Double?,
    @SerializedName("max_sum_euro") val maxSumEuro: Double?,
    @SerializedName("max_sum_usd") val maxSumUsd: Double?,
    @SerializedName("min_sum") val minSum: Double?,
    @SerializedName("min_sum_euro") val minSumEuro: Double?,
    @SerializedName("min_sum_usd") val minSumUsd: Double?,
    @SerializedName("state") val state: String?
)
