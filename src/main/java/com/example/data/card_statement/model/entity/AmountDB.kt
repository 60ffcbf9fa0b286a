/*
 * A nullable amount value paired with an integer currency code.
 */
package com.example.data.card_statement.model.entity

data class AmountDB(val currency: Int?, val value: Double?)
