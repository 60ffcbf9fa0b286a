package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * The country of a transaction.
 */
data class CountryResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null
)
