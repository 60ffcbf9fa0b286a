/*
 * Request body that Gson serializes for a transfer by cardId, amount and tokenId, all nullable.
 * The required theme follows the defaulted action, so callers must name theme or also pass action.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class TransferTokenRequest(
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("token_id")
    val tokenId: String?,
    @SerializedName("action")
    val action: String = "transferToken",
    @SerializedName("theme")
    val theme: String
)
