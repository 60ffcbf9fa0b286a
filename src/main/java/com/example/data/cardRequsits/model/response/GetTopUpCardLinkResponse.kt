/*
 * Gson reply holding the card top-up URL under the key link_url_card.
 */
package com.example.data.cardRequsits.model.response

import com.google.gson.annotations.SerializedName

data class GetTopUpCardLinkResponse(
    @SerializedName("link_url_card") val linkUrl: String?
)
