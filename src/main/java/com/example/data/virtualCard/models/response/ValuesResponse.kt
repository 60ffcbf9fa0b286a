/*
 * Gson model pairing a nullable title with nullable text; either may be absent.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class ValuesResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val text: String?,
)
