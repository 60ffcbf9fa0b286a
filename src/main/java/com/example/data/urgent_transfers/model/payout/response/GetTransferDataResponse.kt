/*
 * Holds one transfer's details as Gson reads them from JSON, including a nested
 * GetTransferMessageResponse for its message texts.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Amount and commission stay strings, so callers must parse them. Key case varies (ProviderCode
 * against status), and Gson matches keys exactly.
 */
data class GetTransferDataResponse(
    @SerializedName("ProviderCode")
    val providerCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_message")
    val statusMessage: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("commission")
    val commission: String?,
    @SerializedName("message")
    val message: GetTransferMessageResponse?
)
