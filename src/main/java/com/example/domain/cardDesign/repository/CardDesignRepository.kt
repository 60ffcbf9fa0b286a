/*
 * Declares suspend operations that fetch a card's designs by hashPan, either as the older model or
 * as the newer one filtered by theme and design id, and that set a design and return the resulting
 * CardDesign.
 */
package com.example.domain.cardDesign.repository

import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardList.model.CardDesign

interface CardDesignRepository {
    suspend fun getCardDesigns(hashPan: String): CardDesignModelOld
    suspend fun getCardDesignsNew(hashPan: String, theme: String, designId: Int): CardDesignModel
    suspend fun setCardDesign(hashPan: String, cardDesignId: String, skipDesign: Boolean): CardDesign
}
