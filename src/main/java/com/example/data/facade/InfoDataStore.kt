/*
 * Declares the info contract using Single, Completable, suspend functions and LiveData. getInfo,
 * getInfoDB and getInfoDeferDB all yield InfoModel, and update writes an InfoModel back as a
 * Completable.
 */
package com.example.data.facade

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.InstantTransferModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.info.repository.SaveLimitModelRequest

import io.reactivex.Completable
import io.reactivex.Single

interface InfoDataStore {
    fun getInfo(): Single<InfoModel>
    suspend fun getInfoDeferDB(): InfoModel
    suspend fun updateActualization(type: InfoActualizationType)
    suspend fun getLimits(): LimitRestrModel
    suspend fun getNbuLimits(): NbuLimitRestrModel
    /**
     * Sends the limits for one card hash as a list of SaveLimitModelRequest. The call returns
     * Unit, so a failure surfaces only as an exception.
     */
    suspend fun saveNewLimits(hashPan: String, limits: List<SaveLimitModelRequest>)
    fun getInfoLiveData(owner: LifecycleOwner): LiveData<InfoModel>
    fun update(infoModel: InfoModel): Completable
    fun getInfoDB(): Single<InfoModel>

    suspend fun getInstantTransferByIban(hashPan: String): InstantTransferModel
}
