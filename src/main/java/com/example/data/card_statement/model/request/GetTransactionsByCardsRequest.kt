package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

/**
 * Описание: Запрос получения выписки по списку карт
 */
data class GetTransactionsByCardsRequest(
    @SerializedName("action")
    val action: String?,
    @SerializedName("cards_exist")
    val cardsExist: List<String>?,
    @SerializedName("date_to")
    val dateTo: Long?,
    @SerializedName("max_count")
    val maxCount: Int?,
    @SerializedName("filter")
    val filters: FilterRequest?
)
