/*
 * Declares one suspend call that loads airport services; the request argument may be null.
 */
package com.example.data.facade

import com.example.data.vip.model.request.AirportServicesRequest
import com.example.domain.vip.model.AirportServicesModel

interface VipDataStore {
    suspend fun getAirportServices(request: AirportServicesRequest?): AirportServicesModel
}
