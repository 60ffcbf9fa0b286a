/*
 * Gson request body that asks to refund by transaction id.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

/**
 * tranId is written under the tran_id key, as a string.
 */
data class RefundInvoiceRequest(
    @SerializedName("action") val action: String = "refund_invoice",
    @SerializedName("tran_id") val tranId: String
)
