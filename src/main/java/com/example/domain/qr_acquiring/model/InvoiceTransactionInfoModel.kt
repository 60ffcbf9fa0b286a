/*
 * Plain data holder where amount is kept as a String.
 */
package com.example.domain.qr_acquiring.model

data class InvoiceTransactionInfoModel(
    val invoiceId: Int,
    val message: String,
    val amount: String,
    val count: Int,
    val id: Int,
)
