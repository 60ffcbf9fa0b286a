/*
 * Gson maps a header's text and color_background key into nullable properties, so either may be
 * absent.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoHeaderResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("color_background")
    val colorBackground: String?,
)
