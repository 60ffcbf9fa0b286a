/*
 * A pair of nullable available and leger balance figures.
 */
package com.example.data.card_statement.model.entity

data class BalanceDB(val available: Double?, val leger: Double?)
