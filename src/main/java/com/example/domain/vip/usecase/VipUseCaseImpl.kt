/*
 * Forwards each request unchanged to the injected VipRepository, whose nullable parameter always
 * accepts the non-null hashPan.
 */
package com.example.domain.vip.usecase

import com.example.domain.vip.model.AirportServicesModel
import com.example.domain.vip.repository.VipRepository

class VipUseCaseImpl(private val repository: VipRepository) : VipUseCase {
    override suspend fun getAirportServices(hashPan: String): AirportServicesModel =
        repository.getAirportServices(hashPan)
}
