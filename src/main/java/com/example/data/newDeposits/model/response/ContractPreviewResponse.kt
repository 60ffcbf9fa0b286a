/*
 * Gson-parsed contract preview reply.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class ContractPreviewResponse(
    @SerializedName("short_url") val shortUrl: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("attachment_id") val attachmentId: String?,
    @SerializedName("contract_ref") val contractRef: String?,
)
