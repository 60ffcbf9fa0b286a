/*
 * Requests communications from a string offset, optionally narrowed by a nullable search word.
 */
package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

data class GetCommunicationsRequest(
    @SerializedName("offset")
    val offset: String,

    @SerializedName("word_search")
    val wordSearch: String?
)
