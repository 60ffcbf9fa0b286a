/*
 * Gson body requesting a card's requisites by hash_pan; action defaults to get_requisites_card.
 */
package com.example.data.cardRequsits.model.request

import com.google.gson.annotations.SerializedName

data class CardRequisitesRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("action") val action: String = "get_requisites_card"
)
