/*
 * Describes one invoice as Gson parses it, with amount read as a Double rather than a String.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

data class InvoiceResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("invoiceId")
    val invoiceId: Int?,
    @SerializedName("invoiceUrl")
    val invoiceUrl: String?,
    @SerializedName("message")
    val message: String?
)
