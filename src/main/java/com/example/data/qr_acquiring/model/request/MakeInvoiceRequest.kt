/*
 * Gson request body that creates an invoice for an amount with a text.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

/**
 * description is sent under the message key and uuid under communicationUuid, and amount goes out
 * as a JSON number.
 */
data class MakeInvoiceRequest(
    @SerializedName("action") val action: String = "make_invoice",
    @SerializedName("communicationUuid") val uuid: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("message") val description: String
)
