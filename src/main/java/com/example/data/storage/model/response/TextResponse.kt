/*
 * Gson-mapped pair of a text key and its text.
 */
package com.example.data.storage.model.response

import com.google.gson.annotations.SerializedName

data class TextResponse(
    @SerializedName("key")
    val key: String,

    @SerializedName("text")
    val text: String
)
