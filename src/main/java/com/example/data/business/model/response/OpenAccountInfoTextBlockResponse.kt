/*
 * Gson-mapped text block for the open-account info screen, with type, text and icon.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class OpenAccountInfoTextBlockResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("icon") val icon: String?,
)
