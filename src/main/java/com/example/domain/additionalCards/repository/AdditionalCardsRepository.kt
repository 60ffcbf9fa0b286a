/*
 * Declares the suspend operations for additional cards, enemy losses, cars and personal funds that
 * the use case calls; a data-layer implementation provides them.
 */
package com.example.domain.additionalCards.repository

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.AdditionalCard

interface AdditionalCardsRepository {
    suspend fun getCards(): List<AdditionalCard>
    suspend fun getCardsDB(): List<AdditionalCard>

    /**
     * Accepts a nullable hashPan, though the use case shown here always passes a non-null one.
     */
    suspend fun getEnemyLosses(hashPan: String?): EnemyLossesModel
    suspend fun setEnemyLosses(type: EnemyLossesType)

    suspend fun getCars(): List<MyCarModel>

    suspend fun clearCards()

    suspend fun deletePersonalFund(pan: String?, reference: String?)

    suspend fun updatePersonalFund(fund: PersonalFundCard)
}
