package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Проверка возможности возврата платежа
 */
class CheckCancelPaymentResponse(
    @SerializedName("show_button")
    val showButton: Boolean?,
    @SerializedName("time_to_cancel")
    val timeToCancel: String?
)
