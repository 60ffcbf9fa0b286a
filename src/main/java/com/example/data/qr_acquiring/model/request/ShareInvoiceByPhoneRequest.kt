/*
 * Gson request body that asks to share one invoice with a phone number.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

/**
 * The phone is sent as given with no format check here, and uuid becomes communicationUuid.
 */
data class ShareInvoiceByPhoneRequest(
    @SerializedName("action") val action: String = "share_invoice",
    @SerializedName("phone") val phone: String,
    @SerializedName("communicationUuid") val uuid: String,
    @SerializedName("invoiceId") val invoiceId: Int
)
