/*
 * Gson model pairing a title with text; missing keys stay null.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class AnnotationResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val text: String?
)
