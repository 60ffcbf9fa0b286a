/*
 * One moneybox condition as Gson parses it: operation, name and a whole-number amount are declared
 * non-null, while type, start date, maximum amount and maximum percent are optional.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class MoneyboxConditionsResponse(
    @SerializedName("operation") val operation: String,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("date_from") val dateFrom: String?,
    @SerializedName("max_amount") val maxAmount: Double?,
    @SerializedName("max_percent") val maxPercent: Double?
)
