package com.example.data.vip.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.facade.VipDataStore
import com.example.data.vip.api.VipApi
import com.example.data.vip.model.request.AirportServicesRequest
import com.example.domain.vip.model.AirportServicesModel

class VipDataStoreImpl(private val api: VipApi) : VipDataStore {

    override suspend fun getAirportServices(
        request: AirportServicesRequest?
    ): AirportServicesModel {
        // Nothing here catches errors, so a failed HTTP call or decoding error thrown by the
        // suspend call reaches the caller.
        val response = api.getAirportServices(BaseRequest(request))
        return response.toDomain()
    }
}
