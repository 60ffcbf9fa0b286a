/*
 * Declares two suspend card-service lookups: a partner list, and ScreenInfo selected by a nullable
 * type and hashPan.
 */
package com.example.data.facade

import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.model.ScreenInfo

interface CardServiceDataStore {

    suspend fun getPartners(): PartnersModel

    suspend fun getScreenInfo(type: String?, hashPan: String?): ScreenInfo
}
