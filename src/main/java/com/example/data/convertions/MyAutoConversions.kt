/*
 * Converts a card-transactions response to the domain model, mapping each transaction with
 * toTransactionModel and a missing list to an empty one.
 */
package com.example.data.convertions

import com.example.data.card_statement.model.response.TransactionsByCardsResponse
import com.example.domain.card_statement.model.TransactionsByCards

fun TransactionsByCardsResponse.toDomain(): TransactionsByCards {
    return TransactionsByCards(
        cardsExist = cardsExist,
        transactions = transactions?.map { it.toTransactionModel() } ?: emptyList()
    )
}
