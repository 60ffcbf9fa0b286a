/*
 * Gson request wrapping a list of cards with their sort positions.
 */
package com.example.data.walletSettings.model.request

import com.google.gson.annotations.SerializedName

data class CardSortUpdateRequest(
    @SerializedName("cards")
    val cards: List<CardSortPosition>
)
