package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

/**
 * Описание: Запрос на изменение статуса сообщения
 */
data class UpdateCommunicationRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("action")
    val action: String?
)
