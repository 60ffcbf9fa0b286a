/*
 * Implements VipRepository by wrapping the caller's hashPan in an AirportServicesRequest with the
 * fixed action airport_services and returning what VipDataStore yields for it.
 */
package com.example.data.vip.repository

import com.example.data.facade.VipDataStore
import com.example.data.vip.model.request.AirportServicesRequest
import com.example.domain.vip.model.AirportServicesModel
import com.example.domain.vip.repository.VipRepository

internal class VipRepositoryImpl(private val dataStore: VipDataStore) : VipRepository {

    override suspend fun getAirportServices(hashPan: String?): AirportServicesModel {
        return dataStore.getAirportServices(AirportServicesRequest("airport_services", hashPan))
    }
}
