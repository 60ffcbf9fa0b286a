/*
 * Implements the domain SepaRepository by passing each call to SepaDataStore. Each call is wrapped
 * in a request object whose default values supply the fixed fields.
 */
package com.example.data.sepa.repository

import com.example.data.facade.SepaDataStore
import com.example.data.sepa.request.GetSepaDataRequest
import com.example.data.sepa.request.SetSepaCardRequest
import com.example.domain.sepa.SepaData
import com.example.domain.sepa.SepaRepository
import io.reactivex.Single

class SepaRepositoryImpl(private val sepaDataStore: SepaDataStore) : SepaRepository {

    override fun getSepaData(): Single<SepaData> =
        sepaDataStore.getSepaData(GetSepaDataRequest())

    /**
     * cardHashPan is passed on unchanged as the request's hash_pan field.
     */
    override fun setCard(cardHashPan: String): Single<SepaData> =
        sepaDataStore.setCard(SetSepaCardRequest(cardHashPan))
}
