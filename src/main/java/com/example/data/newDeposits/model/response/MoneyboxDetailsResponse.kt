/*
 * A saved moneybox rule: its id, the main funding source with that source's type and card hex, an
 * integer amount, and an optional type, creation date and day number.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class MoneyboxDetailsResponse(
    @SerializedName("rule_id") val ruleId: String,
    @SerializedName("source_main_type") val sourceMainType: String,
    @SerializedName("source_main") val sourceMain: String,
    @SerializedName("source_main_card_hex") val sourceMainCardHex: String,
    @SerializedName("type") val type: String?,
    @SerializedName("amount") val amount: Int,
    @SerializedName("date_create") val dateCreate: String?,
    @SerializedName("day") val day: Int?
    )
