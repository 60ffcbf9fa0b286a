/*
 * Implements the domain card repository by forwarding each setPin call, with its possibly-null
 * arguments unchanged, to the injected CardsDataStore and returning its BaseConfirm.
 */
package com.example.data.cards.repository

import com.example.data.facade.CardsDataStore
import com.example.domain.cards.repository.CardsRepository
import com.example.domain.confirm.model.BaseConfirm

internal class CardsRepositoryImpl(private val dataStore: CardsDataStore): CardsRepository {

    override suspend fun setPin(
        hashPan: String?,
        operationId: String?,
        source: String?,
        confirmRef: String?
    ): BaseConfirm {
        return dataStore.setPin(hashPan, operationId, source, confirmRef)
    }
}
