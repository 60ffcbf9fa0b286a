package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Данные о действии для коммуникации
 */
class CommunicationDataResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("url")
    val url: String?
)
