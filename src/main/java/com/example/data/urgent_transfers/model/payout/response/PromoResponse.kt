/*
 * Holds a promo's color and text, tied to a provider through the ProviderCode key, all as nullable
 * strings.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class PromoResponse(
    @SerializedName("color")
    val color: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("ProviderCode")
    val providerCode: String?,
)
