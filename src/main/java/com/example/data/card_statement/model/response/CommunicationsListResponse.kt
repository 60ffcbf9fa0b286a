package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Список коммуникаций
 */
class CommunicationsListResponse(
    @SerializedName("communication")
    val communication: List<CommunicationItemResponse>?
)
