/*
 * Declares the suspending entry points for screen info and partner data, which
 * CardServiceUseCaseImpl implements.
 */
package com.example.domain.cardService.usecase

import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.model.ScreenInfo

interface CardServiceUseCase {

    suspend fun getScreenInfo(type: String?, hashPan: String?): ScreenInfo

    suspend fun getPartners(): PartnersModel
}
