/*
 * Gson request body that asks for the details of one invoice by its id.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike the cancel request, it sends no communicationUuid.
 */
data class DetailsInvoiceRequest(
    @SerializedName("action") val action: String = "get_invoice_details",
    @SerializedName("invoiceId") val invoiceId: Int
)
