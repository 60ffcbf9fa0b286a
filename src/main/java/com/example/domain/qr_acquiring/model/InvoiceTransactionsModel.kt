/*
 * Pairs a transaction list with a stored count and total amount.
 */
package com.example.domain.qr_acquiring.model

data class InvoiceTransactionsModel(
	val list: List<InvoiceTransactionModel>,
	val count: Int,
	val totalAmount: Double
)
