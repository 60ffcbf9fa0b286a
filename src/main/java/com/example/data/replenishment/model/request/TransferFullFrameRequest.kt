/*
 * Request body that Gson serializes for a full transfer frame. The required theme follows the
 * defaulted action, so callers must name theme or also pass action.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class TransferFullFrameRequest(
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("action")
    val action: String = "transferFullFrame",
    @SerializedName("theme")
    val theme: String
)
