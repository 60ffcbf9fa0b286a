/*
 * Holds an order id, term and amount, all kept as strings.
 */
package com.example.domain.loans.model

data class RecalculateModel(
    val orderId: String,
    val term: String,
    val amount: String
)
