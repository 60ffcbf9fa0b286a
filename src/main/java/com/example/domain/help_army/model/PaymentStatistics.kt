/*
 * Holds a people count with money and date values kept as strings.
 */
package com.example.domain.help_army.model

data class PaymentStatistics(
	val people: Long,
	val money: String,
	val date: String
)
