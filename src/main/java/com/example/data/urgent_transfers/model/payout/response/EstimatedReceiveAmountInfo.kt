/*
 * Gson model for the receiving side of a payout: its currency, fees and taxes.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Fees and taxes arrive as strings, and every field, including the validity flag, may be null.
 */
data class EstimatedReceiveAmountInfo(
    @SerializedName("validCurrencyIndicator")
    val validCurrencyIndicator: Boolean?,
    @SerializedName("totalReceiveFees")
    val totalReceiveFees: String?,
    @SerializedName("totalReceiveTaxes")
    val totalReceiveTaxes: String?,
    @SerializedName("payoutCurrency")
    val payoutCurrency: String?,
)
