/*
 * Contract for security settings. Both calls need a language and a sid and return RxJava Singles.
 */
package com.example.data.facade

import com.example.domain.security.model.SecuritySettingsModel
import com.example.domain.security.model.UpdateSettingsModel

import io.reactivex.Single

interface SecurityDataStore {
    fun getSettings(lang: String, sid: String): Single<SecuritySettingsModel>

    /**
     * Only lang and sid are required. The state, type, card, device identifiers and limit are all
     * nullable, so one call can carry whichever settings are being changed.
     */
    fun updateSettings(
        lang: String,
        sid: String,
        state: Boolean?,
        type: String?,
        pan: String?,
        deviceId: String?,
        imei: String?,
        ekbId: String?,
        limit: Int?
    ): Single<UpdateSettingsModel>
}
