/*
 * Implements InfoUseCase by passing every call straight to the injected InfoRepository with the
 * same arguments and returning its result unchanged. It adds no caching, mapping or error
 * handling, so behaviour, threading and failures all come from the repository.
 */
package com.example.domain.info.usecase

import androidx.lifecycle.LifecycleOwner

import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.InstantTransferModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.info.repository.InfoRepository
import com.example.domain.info.repository.SaveLimitModelRequest

/**
 * The repository passed in here is the only state, and every method shares it.
 */
class InfoUseCaseImpl(private val repository: InfoRepository): InfoUseCase {

    /**
     * Return types are inferred from the repository calls, so they follow InfoRepository's
     * declarations.
     */
    override fun getInfo() = repository.getInfo()

    override fun getInfoDB() = repository.getInfoDB()

    override suspend fun getInfoDeferDB(): InfoModel = repository.getInfoDeferDB()

    override fun update(infoModel: InfoModel) = repository.update(infoModel)

    override fun getInfoLiveData(owner: LifecycleOwner) = repository.getInfoLiveData(owner)

    override suspend fun getLimits(): LimitRestrModel = repository.getLimits()

    override suspend fun getNbuLimits(): NbuLimitRestrModel = repository.getNbuLimits()

    override suspend fun updateActualization(type: InfoActualizationType) = repository.updateActualization(type)

    override suspend fun getInstantTransferByIban(hashPan: String): InstantTransferModel = repository.getInstantTransferByIban(hashPan)
    /**
     * Any exception thrown by the repository reaches the caller unchanged.
     */
    override suspend fun saveNewLimits(hashPan: String, limits: List<SaveLimitModelRequest>) = repository.saveNewLimits(hashPan, limits)
}
