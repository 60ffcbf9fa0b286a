/*
 * Gson target for a deposit product's terms, with nested bonus, conditions and rulesObj objects.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Keys such as rate_interestBase must match the JSON exactly. Gson skips Kotlin null checks, so a
 * missing key leaves conditions or productCode null.
 */
data class DepositConditionResponse(
    @SerializedName("bonus") val bonus: BonusResponse?,
    @SerializedName("conditions") val conditions: ConditionResponse,
    @SerializedName("rate_interestBase") val rateInterestBase: Double,
    @SerializedName("product_code") val productCode: String,
    @SerializedName("product_code_title") val productCodeTitle: String?,
    @SerializedName("rulesObj") val rulesObj: MoneyboxResponse?,
    @SerializedName("deposit_default") val depositDefault: Boolean?
)
