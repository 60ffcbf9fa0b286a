/*
 * Holds a text and icon pair that Gson reads from JSON, where either value may be null.
 */
package com.example.data.communal.model.response.ukraine

import com.google.gson.annotations.SerializedName

data class InfoBlockResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("icon") val icon: String?
)
