/*
 * Gson request body that asks to repeat one invoice, named by its integer id.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

data class RepeatInvoiceRequest(
    @SerializedName("action") val action: String = "repeat_invoice",
    @SerializedName("invoiceId") val invoiceId: Int
)
