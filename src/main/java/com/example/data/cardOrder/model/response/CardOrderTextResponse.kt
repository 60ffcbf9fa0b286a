/*
 * Holds one entry of CardOrderResponse's texts list, and as a data class, entries with equal
 * fields compare equal.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

data class CardOrderTextResponse(
    @SerializedName("image") val image: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("color") val color: String?
)
