package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Баланс карты
 */
class BalanceResponse(
    @SerializedName("available")
    val available: Double?,
    @SerializedName("leger")
    val leger: Double?
)
