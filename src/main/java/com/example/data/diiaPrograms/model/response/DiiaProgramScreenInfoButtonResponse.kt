/*
 * Gson-mapped screen-info button with its text, colors, deeplink and value, all nullable, so
 * callers must handle missing keys.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoButtonResponse(
    @SerializedName("button_color") val buttonColor: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("value") val value: String?
)
