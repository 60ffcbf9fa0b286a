/*
 * Card entry inside GetCardDesignResponse, pairing its current design with the category groups it
 * may switch to.
 */
package com.example.data.cardDesign.model.response

import com.example.data.cardList.model.response.CardDesignResponse
import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("available_card_designs")
    val availableCardDesigns: List<AvailableCardDesignsResponse>?,
    @SerializedName("design")
    val design: CardDesignResponse?
)
