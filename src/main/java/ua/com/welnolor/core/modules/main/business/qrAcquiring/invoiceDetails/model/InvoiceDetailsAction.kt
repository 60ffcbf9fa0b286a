/*
 * The two invoice-specific button actions that InvoiceDetailsFactory attaches to invoice detail
 * buttons.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model

import ua.com.welnolor.core.models.ButtonAction

sealed interface InvoiceDetailsAction : ButtonAction {
    object RepeatInvoice : InvoiceDetailsAction
    object RefundInvoice : InvoiceDetailsAction
}
