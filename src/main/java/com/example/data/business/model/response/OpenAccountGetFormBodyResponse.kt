/*
 * Pairs an image string with a text string, both parsed from JSON.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class OpenAccountGetFormBodyResponse(
    @SerializedName("image")
    val image: String?,
    @SerializedName("text")
    val text: String?
)
