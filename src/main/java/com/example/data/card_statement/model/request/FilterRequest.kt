/*
 * Carries statement filter criteria, serialized by Gson under snake_case keys and nested as
 * CardStatementRequest's filter field.
 */
package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson leaves null fields out of the JSON by default.
 */
data class FilterRequest(
    @SerializedName("debit")
    val debit: Boolean?,
    @SerializedName("credit")
    val credit: Boolean?,
    @SerializedName("search")
    val search: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("categories")
    val categories: List<String>?,
    @SerializedName("loyalty_program")
    val loyaltyProgram: String?
)
