package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Объект коммуникации в списке
 */
class CommunicationItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("datetime")
    val datetime: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("color_code")
    val color_code: String?,
    @SerializedName("icon_id")
    val icon_id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?
)
