/*
 * Domain-facing settings operations that mirror SecurityRepository's signatures; each returns its
 * single result through an RxJava Single.
 */
package com.example.domain.security.model

import io.reactivex.Single

interface SecurityUseCase {
    fun getSettings(lang:String, sid:String): Single<SecuritySettingsModel>
    fun updateSettings(lang:String, sid:String, state: Boolean?, type: String?, pan: String?, deviceId: String?, imei: String?, ekbId: String?, limit: Int?): Single<UpdateSettingsModel>
}
