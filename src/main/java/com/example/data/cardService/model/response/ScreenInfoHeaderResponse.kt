/*
 * Header block of the screen info, with an icon link, title and subtitle, each of which may be
 * null.
 */
package com.example.data.cardService.model.response

import com.google.gson.annotations.SerializedName

class ScreenInfoHeaderResponse(
    @SerializedName("icon_link")
    val iconLink: String?,
    @SerializedName("text_title")
    val textTitle: String?,
    @SerializedName("text_subtitle")
    val textSubtitle: String?
)
