/*
 * Write contract for fast button order and client settings; each call returns a Completable that
 * signals only completion or error.
 */
package com.example.domain.clientCabinet.repository

import com.example.domain.clientCabinet.model.ClientSettingWrapper
import com.example.domain.clientCabinet.model.FastButtonClientSettings

import io.reactivex.Completable

interface ClientCabinetRepository {

    fun setFastButtons(buttons: List<FastButtonClientSettings>): Completable

    fun saveClientSetting(
        settings: ClientSettingWrapper,
    ): Completable

}
