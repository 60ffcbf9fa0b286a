/*
 * Gson target for sum limits and a list of icon-and-message entries.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers need fallback sums when a key is absent.
 */
data class DepositGPayDetailsResponse(
    @SerializedName("default_sum") val defaultSum: Double?,
    @SerializedName("min_sum") val minSum: Double?,
    @SerializedName("max_sum") val maxSum: Double?,
    @SerializedName("messages") val messages: List<DepositGPayMessageResponse>?
)
