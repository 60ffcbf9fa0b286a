/*
 * Wraps each request in BaseRequest, posts it through SepaApi, and converts the SepaDataResponse
 * into the domain SepaData with toData.
 */
package com.example.data.sepa.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toData
import com.example.data.facade.SepaDataStore
import com.example.data.sepa.api.SepaApi
import com.example.data.sepa.request.GetSepaDataRequest
import com.example.data.sepa.request.SetSepaCardRequest
import com.example.domain.sepa.SepaData

import io.reactivex.Single

class SepaDataStoreImpl(private val api: SepaApi) : SepaDataStore {
    /**
     * map runs only on success; a failed call passes its error downstream without reaching toData.
     */
    override fun getSepaData(request: GetSepaDataRequest): Single<SepaData> =
        api.getSepaData(BaseRequest(request)).map { it.toData() }

    override fun setCard(request: SetSepaCardRequest): Single<SepaData> =
        api.setCard(BaseRequest(request)).map { it.toData() }
}
