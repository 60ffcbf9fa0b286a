package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

/**
 * Описание: Запрос отмены платежа
 */
data class StatementCancelRequest(
    @SerializedName("action")
    val action: String = "cancel_payment",
    @SerializedName("beatles_id")
    val beatlesId: String?,
    @SerializedName("time_transaction")
    val timeTransaction: String?,
    @SerializedName("id_transaction")
    val idTransaction: String?
)
