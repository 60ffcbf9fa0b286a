/*
 * Fetches debit data for a card hash by wrapping it in a DebitRequest inside a BaseRequest,
 * calling the API, and converting the result to a DebitModel.
 */
package com.example.data.debit.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.debit.api.DebitApi
import com.example.data.debit.model.request.DebitRequest
import com.example.data.facade.DebitDataStore
import com.example.domain.debit.model.DebitModel

import io.reactivex.Single

class DebitDataStoreImpl(private val api: DebitApi) : DebitDataStore {

    override fun getDebit(hashPan: String): Single<DebitModel> {
        // Only successful results pass through toModel; an API error skips the map.
        return api.getDebit(BaseRequest(DebitRequest(hashPan = hashPan)))
            .map { it.toModel() }
    }
}
