/*
 * Gson-parsed deposit conditions for a currency, with every property nullable so any JSON key may
 * be missing or null.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyDepositConditionsResponse(
    @SerializedName("capitalization") val capitalization: Boolean?,
    @SerializedName("currency") val currency: Int?,
    @SerializedName("early_termination") val earlyTermination: Boolean?,
    @SerializedName("maxAmount") val maxAmount: Double?,
    @SerializedName("minAmount") val minAmount: Double?,
    @SerializedName("refill") val refill: Boolean?,
    @SerializedName("term_month") val termMonth: Int?,
    @SerializedName("deposit_default") val depositDefault: Boolean?,
    @SerializedName("default_amount") val defaultAmount: Double?,
)
