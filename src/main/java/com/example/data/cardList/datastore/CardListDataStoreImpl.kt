/*
 * Keeps the current login's cards in step between the server and the local table, with the login
 * read from shared preferences on each call. A full refresh copies each stored card's oldBalance
 * onto the fresh card with the same hashPan, then swaps the stored rows. A single-card refresh
 * updates one row and flags it in preferences.
 */
package com.example.data.cardList.datastore

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.cardList.api.CardListApi
import com.example.data.cardList.dao.CardsDao
import com.example.data.cardList.model.request.CardListRequest
import com.example.data.convertions.toDB
import com.example.data.convertions.toDomain
import com.example.data.facade.CardListDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.UpdateCardType

class CardListDataStoreImpl(
    private val cardsDao: CardsDao,
    private val api: CardListApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) : BaseDataStore(), CardListDataStore {
    /**
     * Sends a null body, unlike updateCard, which sends a hashPan; each response becomes a domain
     * card tagged with the current login.
     */
    override suspend fun getCardList(): List<com.example.domain.cardList.model.Card> {
        val request = BaseRequest<CardListRequest?>(null)
        val response = api.getCardList(request)
        val login = sharedPreferencesProvider.getLogin()
        val cardsDBList = response.map { cardResponse ->
            cardResponse.toDomain(login)
        }
        // Stored rows must be read before the delete below, or their balances would be lost; a
        // null result counts as no stored cards.
        val cardDBList = cardsDao.getAllCards(login) ?: listOf()
        // Carry the previously stored balance over to the refreshed cards
        cardsDBList.forEach { newCardDB ->
            var oldBalance = 0.0
            if (cardDBList.isNotEmpty()) {
                cardDBList.forEach { oldCardDB ->
                    if (newCardDB.hashPan == oldCardDB.hashPan) {
                        // If several old rows share a hashPan, the last one wins. For example,
                        // stored card A with oldBalance 150.0 gives refreshed A 150.0, while a new
                        // card B keeps 0.0.
                        oldBalance = oldCardDB.oldBalance
                    }
                }
            }
            newCardDB.oldBalance = oldBalance
        }
        // Only the rows read above are removed, so other logins' rows stay; the fresh list is then
        // inserted with REPLACE.
        cardsDao.deleteAll(cardDBList)
        cardsDao.insert(cardsDBList.map { card ->
            card.toDB()
        })
        return cardsDBList
    }

    override suspend fun getCardListDB(): List<com.example.domain.cardList.model.Card> {
        val login = sharedPreferencesProvider.getLogin()
        return cardsDao.getAllCards(login)?.map { cardDB ->
            cardDB.toDomain()
        } ?: listOf()
    }

    override suspend fun insertCardsDB(cards: List<com.example.domain.cardList.model.Card>) {
        cardsDao.insert(cards.map { card ->
            card.toDB()
        })
    }

    override suspend fun updateCardDB(card: com.example.domain.cardList.model.Card) {
        cardsDao.update(card.toDB())
    }

    override suspend fun updateCard(hashPan: String): com.example.domain.cardList.model.Card {
        val request = BaseRequest<CardListRequest?>(CardListRequest(hashPan))
        val response = api.getCardList(request)
        val login = sharedPreferencesProvider.getLogin()
        // An empty response returns Card.card() without touching the table or preferences.
        val card = response.firstOrNull()?.toDomain(login) ?: return com.example.domain.cardList.model.Card.card()
        updateCardDB(card)
        sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)
        return card
    }

    override suspend fun getCardByPartnerProduct(partnerProduct: com.example.domain.cardList.model.Card.PartnerProduct): com.example.domain.cardList.model.Card? {
        // Invoking partnerProduct gives the name string the DAO query matches.
        return cardsDao.getCardByPartnerProduct(partnerProduct.invoke())?.toDomain()
    }

    override suspend fun getCardDB(hashPan: String): com.example.domain.cardList.model.Card? {
        return cardsDao.getCard(hashPan)?.toDomain()
    }

    override fun observeCards(): LiveData<List<com.example.domain.cardList.model.Card>> {
        val login = sharedPreferencesProvider.getLogin()
        // The login is read once here, so the LiveData keeps following that login's rows even if
        // the stored login changes later.
        return cardsDao.observeCards(login).map { cardDBList -> cardDBList.map { cardDB -> cardDB.toDomain() } }
    }
}
