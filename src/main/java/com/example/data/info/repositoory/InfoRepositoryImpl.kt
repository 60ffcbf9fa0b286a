/*
 * Adapts the domain InfoRepository contract to the data layer by forwarding each call unchanged to
 * the injected InfoDataStore, with no caching, mapping or error handling of its own. The contract
 * mixes RxJava Single and Completable, LiveData and suspend styles, so the caller picks the
 * threading model by picking the method.
 */
package com.example.data.info.repositoory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.example.data.facade.InfoDataStore
import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.InstantTransferModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.info.repository.InfoRepository
import com.example.domain.info.repository.SaveLimitModelRequest

import io.reactivex.Completable
import io.reactivex.Single

class InfoRepositoryImpl(private val dataStore: InfoDataStore) : InfoRepository {

    override fun getInfo(): Single<InfoModel> {
        return dataStore.getInfo()
    }

    override fun getInfoDB(): Single<InfoModel> {
        return dataStore.getInfoDB()
    }

    override suspend fun getInfoDeferDB(): InfoModel {
        return dataStore.getInfoDeferDB()
    }

    override fun update(infoModel: InfoModel): Completable {
        return dataStore.update(infoModel)
    }

    /**
     * The LifecycleOwner goes straight to the data store; this class keeps no reference to it or
     * to the returned LiveData.
     */
    override fun getInfoLiveData(owner: LifecycleOwner): LiveData<InfoModel> {
        return dataStore.getInfoLiveData(owner)
    }

    override suspend fun getLimits(): LimitRestrModel {
        return dataStore.getLimits()
    }

    override suspend fun getNbuLimits(): NbuLimitRestrModel {
        return dataStore.getNbuLimits()
    }

    override suspend fun updateActualization(type: InfoActualizationType) {
        dataStore.updateActualization(type)
    }

    /**
     * No check is made on hashPan here, so an empty or blank value reaches the data store
     * unchanged.
     */
    override suspend fun getInstantTransferByIban(hashPan: String): InstantTransferModel {
        return dataStore.getInstantTransferByIban(hashPan)
    }

    /**
     * The limits list is passed as given; this layer does not check for an empty list or for
     * duplicate entries.
     */
    override suspend fun saveNewLimits(hashPan: String, limits: List<SaveLimitModelRequest>) {
        dataStore.saveNewLimits(hashPan, limits)
    }
}
