/*
 * Gson request body that asks for the open invoice tied to a communicationUuid, with the action
 * value naming the operation.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

data class OpenInvoiceRequest(
    @SerializedName("action") val action: String = "get_open_invoice",
    @SerializedName("communicationUuid") val communicationUuid: String
)
