/*
 * Declares the card data contract: suspending reads and writes of Card lists and single cards
 * keyed by a hashPan string or partner product, a LiveData stream of the list, and plain
 * non-suspending lookups.
 */
package com.example.domain.cardList.repository

import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card

interface CardListRepository {
    suspend fun getCardList(): List<Card>

    suspend fun getCardListDB(): List<Card>

    suspend fun insertCardsDB(cards: List<Card>)

    suspend fun updateCardDB(card: Card)

    suspend fun updateCard(hashPan: String): Card

    suspend fun getCardByPartnerProduct(partnerProduct: Card.PartnerProduct): Card?

    suspend fun getCardDB(hashPan: String): Card?

    fun observeCards(): LiveData<List<Card>>

    fun isNewDesign(): Boolean

    fun getAttachedCardInPage(): String?

    fun getAttachedCarCardInPage(): String
}
