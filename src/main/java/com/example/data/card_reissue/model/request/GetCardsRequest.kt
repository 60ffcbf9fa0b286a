/*
 * Request model for fetching cards: action "sendNP" and actClient "getCards" are defaults, while
 * cardId and source may be null.
 */
package com.example.data.card_reissue.model.request

import com.google.gson.annotations.SerializedName

data class GetCardsRequest(
    @SerializedName("action")
    val action: String = "sendNP",
    @SerializedName("actClient")
    val actClient: String = "getCards",
    @SerializedName("cardId")
    val cardId: String?,
    @SerializedName("source")
    val source: String?
)
