/*
 * Gson fills one header element from JSON, mapping snake_case keys such as image_url to camelCase
 * properties; each field is nullable, so absent keys leave null.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoHeaderElementResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?,
)
