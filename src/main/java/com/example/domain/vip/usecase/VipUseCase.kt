/*
 * Domain entry point that fetches an AirportServicesModel for a non-null hashPan.
 */
package com.example.domain.vip.usecase

import com.example.domain.vip.model.AirportServicesModel

interface VipUseCase {
    suspend fun getAirportServices(hashPan: String): AirportServicesModel
}
