/*
 * Offers callers the same two Completable writes as ClientCabinetRepository, with identical
 * parameters and return types.
 */
package com.example.domain.clientCabinet.usecase

import com.example.domain.clientCabinet.model.ClientSettingWrapper
import com.example.domain.clientCabinet.model.FastButtonClientSettings

import io.reactivex.Completable

interface ClientCabinetUseCase {

    fun setFastButtons(buttons: List<FastButtonClientSettings>): Completable
    fun saveClientSetting(
        settings: ClientSettingWrapper,
    ): Completable
}
