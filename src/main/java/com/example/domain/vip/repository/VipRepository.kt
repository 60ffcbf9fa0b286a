/*
 * Suspending data source that returns an AirportServicesModel for a possibly null hashPan.
 */
package com.example.domain.vip.repository

import com.example.domain.vip.model.AirportServicesModel

interface VipRepository {
    suspend fun getAirportServices(hashPan: String?): AirportServicesModel
}
