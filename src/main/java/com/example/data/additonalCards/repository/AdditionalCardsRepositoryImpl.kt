/*
 * Implements the domain AdditionalCardsRepository by forwarding each call unchanged to the
 * injected AdditionalCardsDataStore. It does no mapping, caching or error handling, so results,
 * exceptions and coroutine suspension all come straight from the data store.
 */
package com.example.data.additonalCards.repository

import com.example.data.facade.AdditionalCardsDataStore
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.additionalCards.repository.AdditionalCardsRepository
import com.example.domain.cardList.model.AdditionalCard

class AdditionalCardsRepositoryImpl(
    private val dataStore: AdditionalCardsDataStore
): AdditionalCardsRepository {

    /**
     * Both card getters return domain AdditionalCard lists; any difference between them comes from
     * the data store.
     */
    override suspend fun getCards(): List<AdditionalCard> {
        return dataStore.getCards()
    }

    override suspend fun getCardsDB(): List<AdditionalCard> {
        return dataStore.getCardsDB()
    }

    /**
     * A null hashPan is passed through as is.
     */
    override suspend fun getEnemyLosses(hashPan: String?): EnemyLossesModel {
        return dataStore.getEnemyLosses(hashPan)
    }

    override suspend fun setEnemyLosses(type: EnemyLossesType) {
        dataStore.setEnemyLosses(type)
    }

    override suspend fun getCars(): List<MyCarModel> {
        return dataStore.getCars()
    }

    override suspend fun clearCards() {
        dataStore.clearCards()
    }

    /**
     * Pan and reference are passed unchecked, so both may be null.
     */
    override suspend fun deletePersonalFund(pan: String?, reference: String?) {
        dataStore.deletePersonalFund(pan, reference)
    }

    override suspend fun updatePersonalFund(fund: PersonalFundCard) {
        dataStore.updatePersonalFund(fund)
    }

}
