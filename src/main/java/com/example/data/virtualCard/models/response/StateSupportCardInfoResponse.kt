/*
 * Holds a nullable text string and card image value, both read by Gson.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class StateSupportCardInfoResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("card_image") val cardImage: String?,
)
