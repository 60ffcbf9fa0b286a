package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Подготовка к открытию
 */
data class OpenCurrencyDepositConditionResponse(
    @SerializedName("bonus")
    val bonus: OpenCurrencyDepositBonusesResponse?,
    @SerializedName("conditions")
    val conditions: CurrencyDepositConditionsResponse?,
    @SerializedName("info_text")
    val infoText: String?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("rate_interestBase")
    val rateInterestBase: Double?
)
