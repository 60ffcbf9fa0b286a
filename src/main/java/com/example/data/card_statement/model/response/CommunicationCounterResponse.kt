package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Количество коммуникаций
 */
class CommunicationCounterResponse(
    @SerializedName("count")
    val count: Long?
)
