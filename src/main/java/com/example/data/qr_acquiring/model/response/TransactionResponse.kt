/*
 * Describes one transaction that Gson decodes from same-named JSON keys, with its info entries
 * nested as TransactionInfoResponse objects.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

/**
 * Amount is kept as a String here, unlike the list's Double totalAmount, and only info is declared
 * non-null.
 */
data class TransactionResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusDescription") val statusDescription: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("pan") val pan: String?,
    @SerializedName("info") val info: List<TransactionInfoResponse>,
    @SerializedName("date") val date: String?,
    @SerializedName("invoiceId") val invoiceId: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("operationStatus") val operationStatus: String?,
)
