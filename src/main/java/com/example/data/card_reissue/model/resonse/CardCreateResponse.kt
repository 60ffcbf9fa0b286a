/*
 * Maps a card creation reply from JSON through Gson, with every field nullable.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

/**
 * canTokenized is a nullable Boolean, so null differs from false.
 */
data class CardCreateResponse(
    @SerializedName("pan") val pan: String?,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("error_text") val errorText: String?,
    @SerializedName("canTokenized") val canTokenized: Boolean?
)
