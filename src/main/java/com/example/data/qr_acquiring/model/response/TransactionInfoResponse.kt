/*
 * Describes one transaction info entry decoded by Gson; every field is nullable, so a missing key
 * stays null.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

data class TransactionInfoResponse(
    @SerializedName("invoiceId") val invoiceId: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("count") val count: Int?,
    @SerializedName("id") val id: Int?,
)
