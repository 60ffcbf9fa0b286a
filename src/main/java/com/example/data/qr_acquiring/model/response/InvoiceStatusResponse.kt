/*
 * Groups the nested "invoice", "merchant" and "status" JSON objects of one reply, each parsed by
 * Gson into its own response class.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so the SerializedName annotations are what bind them.
 */
data class InvoiceStatusResponse(
    @SerializedName("invoice")
    val invoiceResponse: InvoiceResponse?,
    @SerializedName("merchant")
    val merchantResponse: InvoiceMerchantResponse?,
    @SerializedName("status")
    val statusResponse: StatusResponse?
)
