/*
 * Top-level body returned by CardDesignNewApi.getCardDesigns, wrapping a nullable card.
 */
package com.example.data.cardDesign.model.response

import com.google.gson.annotations.SerializedName

data class GetCardDesignResponse(
    @SerializedName("card")
    val card: Card?
)
