package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Выписка операций
 */
class CardStatementResponse(
    @SerializedName("transactions")
    val transactions: List<TransactionResponse>?
)
