package com.example.data.cardService.datastore

import com.example.data.base.BaseRequest
import com.example.data.cardService.api.CardServiceApi
import com.example.data.cardService.model.request.ScreenInfoRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toPartnersModel
import com.example.data.facade.CardServiceDataStore
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.model.ScreenInfo

class CardServiceDataStoreImpl(
    private val api: CardServiceApi
) : CardServiceDataStore {

    override suspend fun getPartners(): PartnersModel {
        // Null fills the Unit? payload slot required by getPartners.
        val response = api.getPartners(BaseRequest(null))

        return response.toPartnersModel()
    }

    override suspend fun getScreenInfo(type: String?, hashPan: String?): ScreenInfo {
        val response = api.getScreenInfo(
            BaseRequest(
                ScreenInfoRequest(
                    action = "screen_info",
                    type = type,
                    hashPan = hashPan
                )
            )
        )

        return response.toDomain()
    }
}
