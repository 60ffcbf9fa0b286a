/*
 * Gson-mapped reply with an active flag, one main card and a list of further cards, each card
 * given as a CardAliasResponse.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * active is a non-null Boolean, while cardMain and cardsAdditional may each be null.
 */
data class P2pAliasResponse(

    @SerializedName("active")
    val active: Boolean,

    @SerializedName("card_main")
    val cardMain: CardAliasResponse?,

    @SerializedName("cards_additional")
    val cardsAdditional: List<CardAliasResponse>?,
)
