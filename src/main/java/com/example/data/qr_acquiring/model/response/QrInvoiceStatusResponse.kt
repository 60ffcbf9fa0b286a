package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

/**
 * Формат ответа со статусом счета по QR.
 */
data class QrInvoiceStatusResponse(
    /**
     * Параметры счета
     */
    @SerializedName("invoice_status") val invoiceStatusResponse: InvoiceStatusResponse?
)
