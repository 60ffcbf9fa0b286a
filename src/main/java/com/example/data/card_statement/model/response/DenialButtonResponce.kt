package com.example.data.card_statement.model.response

import com.example.data.icons.model.response.IconResponse
import com.google.gson.annotations.SerializedName

/**
 * Описание: Кнопка отказа
 */
class DenialButtonResponce(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("icon")
    val icon: IconResponse?
)
