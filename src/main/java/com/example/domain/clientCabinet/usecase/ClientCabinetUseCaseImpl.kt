/*
 * Implements the use case by passing each call unchanged to the injected ClientCabinetRepository
 * and returning its Completable as is. Scheduling, errors and when the work starts are therefore
 * all set by the repository.
 */
package com.example.domain.clientCabinet.usecase

import com.example.domain.clientCabinet.model.ClientSettingWrapper
import com.example.domain.clientCabinet.model.FastButtonClientSettings
import com.example.domain.clientCabinet.repository.ClientCabinetRepository

import io.reactivex.Completable

class ClientCabinetUseCaseImpl(val repository: ClientCabinetRepository) :
    ClientCabinetUseCase {
    override fun setFastButtons(buttons: List<FastButtonClientSettings>): Completable {
        return repository.setFastButtons(buttons = buttons)
    }

    override fun saveClientSetting(
        settings: ClientSettingWrapper,
    ): Completable {
        return repository.saveClientSetting(settings = settings)
    }

}
