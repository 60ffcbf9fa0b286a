/*
 * Gson model pairing a list of card entries with one text block object.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

data class GetCardsResponse(
    @SerializedName("cardList") val cardList: List<GetCardResponse>,
    @SerializedName("textObj") val textObj: TextObjResponse
)
