/*
 * Carries a title and text pair that Gson reads from matching JSON keys.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class SetPinTextResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
)
