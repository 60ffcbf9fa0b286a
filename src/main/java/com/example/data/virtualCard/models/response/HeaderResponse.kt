/*
 * Gson model holding one optional text string read from the JSON key "text".
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("text") val text: String?
)
