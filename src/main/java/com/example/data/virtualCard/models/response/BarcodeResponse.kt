package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * The barcode block of a card.
 */
data class BarcodeResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("number") val number: NumberResponse? = null
)
