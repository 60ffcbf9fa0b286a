package com.example.data.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * Кнопка канала связи (чат)
 */
data class ChannelButtonResponse(
    @SerializedName("alias") val alias: String?,
    @SerializedName("index") val index: Int,
    @SerializedName(value = "name", alternate = ["channel"]) val name: String,
    @SerializedName("urlStartChat") val urlStartChat: String
)
