/*
 * Maps a domain invoice transaction to the row model, attaching a caller-supplied merchant tint
 * color. The mapping also chooses which text the row will show as its description.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.model

import com.example.domain.qr_acquiring.model.InvoiceTransactionModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionStatus

fun InvoiceTransactionModel.toTransactionModel(color: Int): AcquiringTransactionModel {
    return AcquiringTransactionModel(
        amount = this.amount,
        currency = this.currency,
        status = this.status,
        message = if (status == InvoiceTransactionStatus.REFUND) this.operationStatus else this.message,
        date = this.date,
        mask = this.pan,
        merchantColor = color,
        statusDesc = this.statusDescription,
        invoiceId = this.invoiceId
    )
}
