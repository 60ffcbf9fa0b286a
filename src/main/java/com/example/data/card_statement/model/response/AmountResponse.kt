package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Сумма операции
 */
class AmountResponse(
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("value")
    val value: Double?
)
