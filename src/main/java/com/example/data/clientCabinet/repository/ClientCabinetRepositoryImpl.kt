/*
 * Implements the domain client-cabinet repository by passing each call straight to a
 * ClientCabinetDataStore, so the domain layer sees only the interface.
 */
package com.example.data.clientCabinet.repository

import com.example.data.facade.ClientCabinetDataStore
import com.example.domain.clientCabinet.model.ClientSettingWrapper
import com.example.domain.clientCabinet.model.FastButtonClientSettings
import com.example.domain.clientCabinet.repository.ClientCabinetRepository

import io.reactivex.Completable

class ClientCabinetRepositoryImpl(
    private val dataStore: ClientCabinetDataStore
) : ClientCabinetRepository {

    /**
     * Returns the data store's Completable without wrapping it, so its errors and threading reach
     * the caller as they are.
     */
    override fun setFastButtons(buttons: List<FastButtonClientSettings>): Completable =
        dataStore.setFastButtons(buttons)

    override fun saveClientSetting(settings: ClientSettingWrapper): Completable =
        dataStore.saveClientSetting(settings)
}
