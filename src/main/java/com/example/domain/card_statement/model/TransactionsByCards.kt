/*
 * Pairs a list of transactions with an optional list of card strings.
 */
package com.example.domain.card_statement.model

data class TransactionsByCards(
        val cardsExist: List<String>?,
        val transactions: List<TransactionModel>
)
