/*
 * Declares two write-only saves, one for client settings and one for fast buttons. Each returns a
 * Completable that carries no value.
 */
package com.example.data.facade

import com.example.domain.clientCabinet.model.ClientSettingWrapper
import com.example.domain.clientCabinet.model.FastButtonClientSettings

import io.reactivex.Completable

interface ClientCabinetDataStore {

    fun setFastButtons(
        buttons: List<FastButtonClientSettings>
    ): Completable

    fun saveClientSetting(settings: ClientSettingWrapper): Completable

}
