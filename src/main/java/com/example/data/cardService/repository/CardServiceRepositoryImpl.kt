/*
 * Repository implementation that forwards both card-service queries, the partner list and the
 * screen info, to the injected data store and returns its results unchanged.
 */
package com.example.data.cardService.repository

import com.example.data.facade.CardServiceDataStore
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.model.ScreenInfo
import com.example.domain.cardService.repository.CardServiceRepository

class CardServiceRepositoryImpl (
    private val dataStore: CardServiceDataStore,
): CardServiceRepository
{
    override suspend fun getPartners(): PartnersModel {
        return dataStore.getPartners()
    }

    // Both type and hashPan reach the data store exactly as given, nulls included.
    override suspend fun getScreenInfo(type: String?, hashPan: String?): ScreenInfo {
        return dataStore.getScreenInfo(type, hashPan)
    }
}
