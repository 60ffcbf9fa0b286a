/*
 * Display-ready fields for one transaction row, built by toTransactionModel and read by the item
 * holder at bind time.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.model

import com.example.domain.qr_acquiring.model.InvoiceTransactionStatus

data class AcquiringTransactionModel(
    val amount: String,
    val currency: String,
    val status: InvoiceTransactionStatus,
    val message: String,
    val date: String,
    val mask: String,
    val merchantColor: Int,
    val statusDesc:String,
    val invoiceId:Int
)
