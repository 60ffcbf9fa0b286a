package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * One variant of a card that can be opened.
 */
data class AvailableCardGroupItemResponse(
    @SerializedName("product") val product: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("currency_code") val currencyCode: Int? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null
)
