/*
 * Reads one JSON reply through Gson into typed fields, with a nested SetPinTextResponse holding
 * its text block.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key payment_system fills the property named type, not paymentSystem.
 */
data class SetPinResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("can_tokenized") val canTokenized: Boolean?,
    @SerializedName("available_designs") val availableDesigns: Boolean?,
    @SerializedName("text") val text: SetPinTextResponse?,
    @SerializedName("payment_system") val type: String?,
    @SerializedName("card_image") val cardImage: String
)
