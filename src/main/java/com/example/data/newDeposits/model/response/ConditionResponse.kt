/*
 * Gson-parsed deposit condition; each property binds to the JSON key in its SerializedName
 * annotation.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class ConditionResponse(
    @SerializedName("currency") val currency: Int,
    @SerializedName("capitalization") val capitalization: Boolean,
    @SerializedName("refill") val refill: Boolean,
    @SerializedName("term_month") val termMonth: Int,
    @SerializedName("early_termination") val earlyTermination: Boolean,
    @SerializedName("minAmount") val minAmount: Long,
    @SerializedName("maxAmount") val maxAmount: Long,
    @SerializedName("default_amount") val defaultAmount: String?
)
