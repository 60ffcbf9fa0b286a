/*
 * Calls SecurityApi and maps each response to its domain model with toModel, keeping the results
 * as Rx Singles. getSettings puts lang and sid on the BaseRequest, while updateSettings packs its
 * optional fields into UpdateSettingsRequest.
 */
package com.example.data.security.dataStore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.SecurityDataStore
import com.example.data.security.api.SecurityApi
import com.example.data.security.model.UpdateSettingsRequest
import com.example.domain.security.model.SecuritySettingsModel
import com.example.domain.security.model.UpdateSettingsModel
import io.reactivex.Single

class SecurityDataStoreImpl(
    private val securityApi: SecurityApi
) : SecurityDataStore {

    override fun getSettings(lang: String, sid: String): Single<SecuritySettingsModel> =
        securityApi.getSettings(BaseRequest(data = null, lang = lang, sid = sid))
            .map { responseModel -> responseModel.toModel() }

    /**
     * The arguments go to UpdateSettingsRequest by position, so their order here must match its
     * constructor: ekbId, type, state, pan, deviceId, imei, limit. Null values are passed through
     * unchanged.
     */
    override fun updateSettings(
        lang: String,
        sid: String,
        state: Boolean?,
        type: String?,
        pan: String?,
        deviceId: String?,
        imei: String?,
        ekbId: String?,
        limit: Int?
    ): Single<UpdateSettingsModel> = securityApi.updateSettings(
        BaseRequest(
            data = UpdateSettingsRequest(
                ekbId,
                type,
                state,
                pan,
                deviceId,
                imei,
                limit
            )
        )
    ).map { responseModel -> responseModel.toModel() }
}
