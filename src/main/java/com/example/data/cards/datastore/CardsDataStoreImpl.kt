/*
 * Adapts CardsApi to the CardsDataStore facade by building the PIN request from separate
 * parameters and turning the network confirmation into the domain BaseConfirm.
 */
package com.example.data.cards.datastore

import com.example.data.base.BaseRequest
import com.example.data.cards.api.CardsApi
import com.example.data.cards.model.request.CardSetPinRequest
import com.example.data.convertions.toDomain
import com.example.data.facade.CardsDataStore
import com.example.domain.confirm.model.BaseConfirm

class CardsDataStoreImpl(private val cardsApi: CardsApi) : CardsDataStore {

    override suspend fun setPin(hashPan: String?, operationId: String?, source: String?, confirmRef: String?): BaseConfirm =
        cardsApi
            .setPin(
                BaseRequest(
                    CardSetPinRequest(
                        hashPan = hashPan,
                        operationId = operationId,
                        source = source,
                        confirmRef = confirmRef
                    )
                )
            ).toDomain()

}
