/*
 * Passes each call straight to the injected CardServiceRepository, adding no caching, mapping or
 * error handling.
 */
package com.example.domain.cardService.usecase

import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.model.ScreenInfo
import com.example.domain.cardService.repository.CardServiceRepository

class CardServiceUseCaseImpl constructor(
    private val repository: CardServiceRepository
) : CardServiceUseCase {

    /**
     * Arguments, including nulls, reach the repository unchanged, and any exception it throws
     * propagates to the caller.
     */
    override suspend fun getScreenInfo(type: String?, hashPan: String?): ScreenInfo {
        return repository.getScreenInfo(type, hashPan)
    }

    override suspend fun getPartners(): PartnersModel {
        return repository.getPartners()
    }
}
