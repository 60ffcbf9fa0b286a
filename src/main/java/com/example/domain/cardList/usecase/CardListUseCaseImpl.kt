/*
 * Implements CardListUseCase by passing every call unchanged to the injected CardListRepository.
 * It adds no caching, mapping or error handling, so results, nulls and thrown exceptions are
 * exactly the repository's.
 */
package com.example.domain.cardList.usecase

import androidx.lifecycle.LiveData
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.repository.CardListRepository

class CardListUseCaseImpl(private val cardListRepository: CardListRepository) :
    CardListUseCase {

    /**
     * getCards and getCardsDB forward to differently named repository methods, getCardList and
     * getCardListDB. The other members keep their names.
     */
    override suspend fun getCards(): List<Card> {
        return cardListRepository.getCardList()
    }

    override suspend fun getCardsDB(): List<Card> {
        return cardListRepository.getCardListDB()
    }

    override suspend fun insertCardsDB(cards: List<Card>) {
        cardListRepository.insertCardsDB(cards)
    }

    override suspend fun updateCardDB(card: Card) {
        cardListRepository.updateCardDB(card)
    }

    override suspend fun updateCard(hashPan: String): Card {
        return cardListRepository.updateCard(hashPan)
    }

    override suspend fun getCardByPartnerProduct(partnerProduct: Card.PartnerProduct): Card? {
        return cardListRepository.getCardByPartnerProduct(partnerProduct)
    }

    override suspend fun getCardDB(hashPan: String): Card? {
        return cardListRepository.getCardDB(hashPan)
    }

    /**
     * Hands back the repository's LiveData object directly instead of wrapping it.
     */
    override fun observeCards(): LiveData<List<Card>> {
        return cardListRepository.observeCards()
    }
}
