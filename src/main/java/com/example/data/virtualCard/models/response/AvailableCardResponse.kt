package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * A card that can be opened.
 */
data class AvailableCardResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("product") val product: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_code") val currencyCode: Int? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("group") val group: List<AvailableCardGroupItemResponse>? = null
)
