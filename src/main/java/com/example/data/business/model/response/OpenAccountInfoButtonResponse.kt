/*
 * Describes one button parsed from JSON by its index, icon, text and key, any of which may be
 * null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class OpenAccountInfoButtonResponse(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("key")
    val key: String?
)
