/*
 * Holds the transfer-limits JSON as Gson parses it: each property binds to the snake_case key
 * named in its @SerializedName, so Kotlin names can change without breaking parsing.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and amounts stay raw strings, so callers handle absent keys as null and
 * parse numbers themselves.
 */
data class TransferLimitsDataResponse(
    @SerializedName("transfer_limits_available") val transferLimitsAvailable: Boolean?,
    @SerializedName("text") val text: String?,
    @SerializedName("total_limit") val totalLimit: String?,
    @SerializedName("limit_card") val limitCard: String?,
    @SerializedName("limit_part_payment") val limitPartPayment: String?,
    @SerializedName("transfer_card_to_part_payment") val transferCardToPartPayment: String?,
    @SerializedName("transfer_part_payment_to_card") val transferPartPaymentToCard: String?,
    @SerializedName("min_sum") val minSum: String?,
    @SerializedName("min_limit_card") val minLimitCard: String?,
    @SerializedName("max_limit_card") val maxLimitCard: String?,
    @SerializedName("min_limit_part_payment") val minLimitPartPayment: String?,
    @SerializedName("max_limit_part_payment") val maxLimitPartPayment: String?,
)
