/*
 * Gson model pairing a numeric id with its text for one checkbox option.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class CheckboxOptionResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("text") val text: String?,
)
