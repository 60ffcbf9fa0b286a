/*
 * Holds one invoice transaction: a typed status, amount and date kept as strings, and nested info
 * entries.
 */
package com.example.domain.qr_acquiring.model

data class InvoiceTransactionModel(
	val amount: String,
	val currency: String,
	val status: InvoiceTransactionStatus,
	val statusDescription: String,
	val details: String,
	val pan: String,
	val info: List<InvoiceTransactionInfoModel>,
	val date: String,
	val invoiceId: Int,
	val message: String,
	val operationStatus: String
)
