package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Категория транзакции
 */
class CategoryResponse(
    @SerializedName("event_logo")
    val eventLogo: Boolean?,
    @SerializedName("front_color")
    val frontColor: String?,
    @SerializedName("front_id")
    val frontId: Long?,
    @SerializedName("front_name")
    val frontName: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?
)
