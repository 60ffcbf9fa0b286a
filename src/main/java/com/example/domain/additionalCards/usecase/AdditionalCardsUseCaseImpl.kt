/*
 * Implements the use case by handing each call to the injected repository, adding no caching,
 * mapping or error handling. Exceptions thrown by the repository therefore reach the caller
 * unchanged. Non-null arguments satisfy the repository's nullable parameters without conversion.
 */
package com.example.domain.additionalCards.usecase

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.additionalCards.repository.AdditionalCardsRepository
import com.example.domain.cardList.model.AdditionalCard

/**
 * The repository comes in through the constructor, so this object holds no state of its own beyond
 * that reference.
 */
class AdditionalCardsUseCaseImpl(
    private val repository: AdditionalCardsRepository
) : AdditionalCardsUseCase {

    override suspend fun getCards(): List<AdditionalCard> {
        return repository.getCards()
    }

    override suspend fun getCardsDB(): List<AdditionalCard> {
        return repository.getCardsDB()
    }

    override suspend fun getEnemyLosses(hashPan: String): EnemyLossesModel {
        return repository.getEnemyLosses(hashPan)
    }

    /**
     * Returning the Unit result of a Unit function is the same as just calling it, so
     * setEnemyLosses and clearCards act like the other Unit methods.
     */
    override suspend fun setEnemyLosses(type: EnemyLossesType) {
        return repository.setEnemyLosses(type)
    }

    override suspend fun getCars(): List<MyCarModel> {
        return repository.getCars()
    }

    override suspend fun clearCards() {
        return repository.clearCards()
    }

    /**
     * pan and reference are passed straight through, with no check for blank values.
     */
    override suspend fun deletePersonalFund(pan: String, reference: String) {
        repository.deletePersonalFund(pan, reference)
    }

    override suspend fun updatePersonalFund(fund: PersonalFundCard) {
        repository.updatePersonalFund(fund)
    }
}
