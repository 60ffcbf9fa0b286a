/*
 * Request body for a reimbursement statement, serialized by Gson under snake_case keys.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson's defaults leave null fields out of the JSON.
 */
data class AcquiringTransactionsReceiptRequest(
    @SerializedName("transfer_id") val transferId: String?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("action") val action: String = "statement_reimbursement"
)
