/*
 * Declares additional-card suspend calls for cards, cars, personal funds, enemy losses and
 * clearing. getCards and getCardsDB share the List<AdditionalCard> result type. The update,
 * delete, set and clear calls give no result value.
 */
package com.example.data.facade

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.AdditionalCard

interface AdditionalCardsDataStore {

    suspend fun getCards(): List<AdditionalCard>

    suspend fun getCardsDB(): List<AdditionalCard>

    suspend fun getCars(): List<MyCarModel>

    suspend fun updatePersonalFund(fund: PersonalFundCard)

    /**
     * Deletion takes a nullable pan and reference, while updatePersonalFund takes a whole
     * PersonalFundCard.
     */
    suspend fun deletePersonalFund(pan: String?, reference: String?)

    suspend fun getEnemyLosses(hashPan: String?): EnemyLossesModel

    suspend fun setEnemyLosses(type: EnemyLossesType)

    suspend fun clearCards()
}
