/*
 * Declares the settings data source; both calls return an RxJava Single, and every updateSettings
 * parameter after lang and sid is nullable.
 */
package com.example.domain.security.model

import io.reactivex.Single

interface SecurityRepository {
    fun getSettings(lang:String, sid:String): Single<SecuritySettingsModel>
    fun updateSettings(lang:String, sid:String, state: Boolean?, type: String?, pan: String?, deviceId: String?, imei: String?, ekbId: String?, limit: Int?): Single<UpdateSettingsModel>
}
