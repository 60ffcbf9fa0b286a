/*
 * Gson model holding a nullable body text and a nullable btnnAccept string.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class TextResponse(
    @SerializedName("body")
    val body: String?,

    @SerializedName("btnnAccept")
    val btnnAccept: String?,
)
