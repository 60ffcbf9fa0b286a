/*
 * Gson model of one text block entry; the text and the icon may each be missing from the JSON.
 */
package com.example.data.universalScreen.model.response

import com.google.gson.annotations.SerializedName

data class TextBlockItemResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val icon: String?
)
