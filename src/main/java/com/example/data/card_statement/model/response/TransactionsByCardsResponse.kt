/*
 * Top-level Gson model for transactions fetched by card, pairing the cards_exist strings with the
 * transaction list.
 */
package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value, but its TransactionResponse elements still compare by
 * reference.
 */
data class TransactionsByCardsResponse(
    @SerializedName("cards_exist")
    val cardsExist: List<String>?,

    @SerializedName("transactions")
    val transactions: List<TransactionResponse>?
)
