/*
 * Implements SecurityUseCase by handing every call straight to the injected SecurityRepository
 * with no added logic, so errors and threading come from whatever Single the repository returns.
 */
package com.example.domain.security.model

import io.reactivex.Single

class SecurityUseCaseImpl(private val repository: SecurityRepository) : SecurityUseCase {
    override fun getSettings(lang:String, sid:String): Single<SecuritySettingsModel> {
        return repository.getSettings(lang, sid)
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
        return repository.updateSettings(lang, sid, state, type, pan, deviceId, imei, ekbId, limit)
    }
}
