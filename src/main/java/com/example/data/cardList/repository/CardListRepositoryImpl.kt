/*
 * Implements the domain card-list repository by forwarding each call unchanged. Card fetches,
 * database reads and writes and the live card observation go to CardListDataStore, while the
 * attached-card and design flags come from SharedPreferencesProvider. No caching, mapping or error
 * handling is added here, so results and failures are whatever the data store or provider produce.
 * The suspend methods run in the caller's coroutine, while observeCards and the preference getters
 * are plain calls.
 */
package com.example.data.cardList.repository

import androidx.lifecycle.LiveData

import com.example.data.facade.CardListDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.repository.CardListRepository

class CardListRepositoryImpl(private val cardListDataStore: CardListDataStore, private val sharedPreferencesProvider: SharedPreferencesProvider) :
    CardListRepository {
    override suspend fun getCardList(): List<Card> = cardListDataStore.getCardList()

    override suspend fun getCardListDB(): List<Card> = cardListDataStore.getCardListDB()

    override suspend fun insertCardsDB(cards: List<Card>) {
        cardListDataStore.insertCardsDB(cards)
    }

    override suspend fun updateCardDB(card: Card) {
        return cardListDataStore.updateCardDB(card)
    }

    override fun observeCards(): LiveData<List<Card>> {
        return cardListDataStore.observeCards()
    }

    /**
     * Lookup by hash returns null when the data store finds no card, so callers must handle the
     * null.
     */
    override suspend fun getCardDB(hashPan: String): Card? {
        return cardListDataStore.getCardDB(hashPan)
    }

    /**
     * Unlike getCardDB, this returns a non-null Card for the given hash.
     */
    override suspend fun updateCard(hashPan: String): Card {
        return cardListDataStore.updateCard(hashPan)
    }

    override suspend fun getCardByPartnerProduct(partnerProduct: Card.PartnerProduct): Card? {
        return cardListDataStore.getCardByPartnerProduct(partnerProduct)
    }

    /**
     * This getter may return null, while the car-card variant below is declared non-null.
     */
    override fun getAttachedCardInPage(): String? = sharedPreferencesProvider.getAttachedCardInPage()

    override fun getAttachedCarCardInPage(): String = sharedPreferencesProvider.getAttachedCarCardInPage()

    override fun isNewDesign(): Boolean = sharedPreferencesProvider.isNewDesign()
}
