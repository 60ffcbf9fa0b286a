package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Коммуникация
 */
class CommunicationResponse(
    @SerializedName("communication_counter")
    val communicationCounter: String?,
    @SerializedName("is_many")
    val isMany: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("color_code")
    val colorCode: String?,
    @SerializedName("icon_id")
    val iconId: String?
)
