/*
 * Pairs an invoice status with a ref string, with no logic.
 */
package com.example.domain.qr_acquiring.model

class InvoiceStatusWrapper(
    val invoiceStatusModel: InvoiceStatusModel,
    val ref: String
)
