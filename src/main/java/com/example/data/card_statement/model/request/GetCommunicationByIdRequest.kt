/*
 * Requests one communication by id and theme, and both are required non-null strings.
 */
package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

data class GetCommunicationByIdRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("theme")
    val theme: String
)
