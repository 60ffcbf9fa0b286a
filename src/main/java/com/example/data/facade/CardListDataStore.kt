/*
 * Declares card-list access: a LiveData stream of cards plus suspend reads and writes, where
 * getCardDB and getCardByPartnerProduct may give null.
 */
package com.example.data.facade

import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card

interface CardListDataStore {
    fun observeCards(): LiveData<List<Card>>

    suspend fun getCardList(): List<Card>

    suspend fun getCardListDB(): List<Card>

    /**
     * Takes only a hashPan and resolves to a Card, whereas updateCardDB takes a whole Card and
     * returns nothing.
     */
    suspend fun updateCard(hashPan: String): Card

    suspend fun updateCardDB(card: Card)

    /**
     * Like getCardDB, this lookup gives null when no stored card matches.
     */
    suspend fun getCardByPartnerProduct(partnerProduct: Card.PartnerProduct): Card?

    suspend fun getCardDB(hashPan: String): Card?

    suspend fun insertCardsDB(cards: List<Card>)
}
