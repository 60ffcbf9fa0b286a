/*
 * Gson model for a card details reply; all fields are nullable, so callers must handle absent
 * keys.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

/**
 * The error_text property keeps the snake_case JSON key name, unlike its camelCase siblings.
 */
data class SendCvvResponse(
    @SerializedName("pan") val pan: String?,
    @SerializedName("rank") val rank: String?,
    @SerializedName("canTokenized") val canTokenized: Boolean?,
    @SerializedName("exDate") val exDate: String?,
    @SerializedName("cardState") val cardState: String?,
    @SerializedName("contractState") val contractState: String?,
    @SerializedName("panProvider") val panProvider: String?,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("error_text") val error_text: String?
)
