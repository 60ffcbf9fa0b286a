/*
 * Gson maps a text block's background color, icon, image_url and text; each is nullable, so any
 * absent key leaves null.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoTextBlockResponse(
    @SerializedName("color_background")
    val colorBackground: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("text")
    val text: String?,
)
