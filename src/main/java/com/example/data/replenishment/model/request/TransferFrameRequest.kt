/*
 * Request body that Gson serializes to ask for a transfer frame by nullable hashPan and amount.
 * The defaulted action comes last, so two positional arguments suffice.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class TransferFrameRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("action")
    val action: String = "get_transfer_frame"
)
