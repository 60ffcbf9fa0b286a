/*
 * Request body that Gson serializes after confirmation, carrying two nullable references and an
 * optional lookupCode.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

/**
 * Action sits third, so passing lookupCode positionally also means passing action; use named
 * arguments instead.
 */
data class TransferAfterConfirmRequest(
    @SerializedName("external_ref")
    val externalRef: String?,
    @SerializedName("request_ref")
    val requestRef: String?,
    @SerializedName("action")
    val action: String = "transferAfterConfirm",
    @SerializedName("lookup_code")
    val lookupCode: String? = null
)
