/*
 * Gson wrapper for a list of texts, which is null when the JSON has no texts key.
 */
package com.example.data.storage.model.response

import com.google.gson.annotations.SerializedName

data class TextsResponse(
    @SerializedName("texts")
    val texts: List<TextResponse>?
)
