/*
 * Gson request body that asks to cancel one invoice, named by its id.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

/**
 * The uuid property is written under the communicationUuid key.
 */
data class CancelInvoiceRequest(
    @SerializedName("action") val action: String = "cancel_invoice",
    @SerializedName("communicationUuid") val uuid: String,
    @SerializedName("invoiceId") val invoiceId: Int
)
