/*
 * Declares the suspending data source for screen info and partners that CardServiceUseCaseImpl
 * delegates to.
 */
package com.example.domain.cardService.repository

import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.model.ScreenInfo

interface CardServiceRepository {

    suspend fun getScreenInfo(type: String?, hashPan: String?): ScreenInfo

    suspend fun getPartners(): PartnersModel
}
