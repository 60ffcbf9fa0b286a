/*
 * A single check line with nullable sort, name, price, count, unit and discount.
 */
package com.example.domain.card_statement.model

data class PositionsModel(
    val sort: Int?,
    val name: String?,
    val price: Double?,
    val count: Double?,
    val countType: String?,
    val discount: Double?
)
