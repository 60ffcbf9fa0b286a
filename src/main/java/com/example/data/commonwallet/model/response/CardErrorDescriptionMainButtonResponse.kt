/*
 * Gson model for one button of a card error description, mapping snake_case JSON keys to its text,
 * colors, link and index.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class CardErrorDescriptionMainButtonResponse(
    @SerializedName("button_color")
    val buttonColor: String?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("text_color")
    val textColor: String?
)
