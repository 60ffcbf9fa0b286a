/*
 * Declares the card operations exposed to callers. Each member has the same signature as a
 * CardListRepository method, while the repository's isNewDesign and attached-card page lookups are
 * left out.
 */
package com.example.domain.cardList.usecase

import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card

interface CardListUseCase {
    suspend fun getCards(): List<Card>

    suspend fun getCardsDB(): List<Card>

    suspend fun insertCardsDB(cards: List<Card>)

    suspend fun updateCardDB(card: Card)

    suspend fun updateCard(hashPan: String): Card

    suspend fun getCardByPartnerProduct(partnerProduct: Card.PartnerProduct): Card?

    suspend fun getCardDB(hashPan: String): Card?

    fun observeCards(): LiveData<List<Card>>
}
