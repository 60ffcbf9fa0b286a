/*
 * Security-settings repository with no logic of its own: both calls go straight to the injected
 * data store, and that store's Single is returned unchanged.
 */
package com.example.data.security.repository

import com.example.data.facade.SecurityDataStore
import com.example.domain.security.model.SecurityRepository
import com.example.domain.security.model.SecuritySettingsModel
import com.example.domain.security.model.UpdateSettingsModel

import io.reactivex.Single

class SecurityRepositoryImpl(
    private val dataStore: SecurityDataStore
) : SecurityRepository {
    override fun getSettings(lang: String, sid: String): Single<SecuritySettingsModel> {
        return dataStore.getSettings(lang, sid)
    }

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
    ): Single<UpdateSettingsModel> {
        // Arguments are passed in the order they arrive; several are nullable Strings, so swapping
        // two would still compile.
        return dataStore.updateSettings(lang, sid, state, type, pan, deviceId, imei, ekbId, limit)
    }
}
