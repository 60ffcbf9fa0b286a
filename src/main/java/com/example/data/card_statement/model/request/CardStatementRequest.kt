/*
 * Describes a card statement query that Gson serializes under snake_case keys: a date range, page
 * size and offset, a hashed card, and nested filters.
 */
package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only withCommunication is a var, so it can be reassigned after construction.
 */
data class CardStatementRequest(
    @SerializedName("date_from")
    val dateFrom: Long?,
    @SerializedName("date_to")
    val dateTo: Long?,
    @SerializedName("max_count")
    val maxCount: Int?,
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("filter")
    val filters: FilterRequest?,
    @SerializedName("with_communication")
    var withCommunication: Boolean?
)
