/*
 * Gson-mapped icon entry whose color and url stay null when missing from the JSON.
 */
package com.example.data.icons.model.response

import com.google.gson.annotations.SerializedName

class IconResponse(
    @SerializedName("color")
    val color: String?,
    @SerializedName("url")
    val url: String?
)
