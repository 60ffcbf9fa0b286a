/*
 * Gson body requesting a top-up link for the card identified by hash_pan.
 */
package com.example.data.cardRequsits.model.request

import com.google.gson.annotations.SerializedName

data class GetTopUpCardLinkRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("action") val action: String = "get_link_to_top_up_card"
)
