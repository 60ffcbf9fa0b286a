/*
 * Gson maps one JSON button object; both hyperlinks, "action", "data" and "next" are kept as raw
 * strings, and nothing here interprets them.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class ButtonResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("hyperlink_light")
    val hyperlinkLight: String?,
    @SerializedName("hyperlink_dark")
    val hyperlinkDark: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("next")
    val next: String?
)
