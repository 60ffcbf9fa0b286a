/*
 * Declares the operations for reading and updating InfoModel and for fetching limits, transfer
 * data and actualization. Some methods return RxJava Single or Completable values for the caller
 * to subscribe to, and others are suspend functions, so each method must be called in its own
 * style.
 */
package com.example.domain.info.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.InstantTransferModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.info.model.NbuLimitRestrModel

import io.reactivex.Completable
import io.reactivex.Single

interface InfoRepository {

    fun getInfo(): Single<InfoModel>

    fun getInfoDB(): Single<InfoModel>

    suspend fun getInfoDeferDB(): InfoModel

    fun update(infoModel: InfoModel): Completable

    fun getInfoLiveData(owner: LifecycleOwner): LiveData<InfoModel>

    suspend fun getLimits(): LimitRestrModel

    suspend fun getNbuLimits(): NbuLimitRestrModel

    suspend fun updateActualization(type: InfoActualizationType)

    suspend fun getInstantTransferByIban(hashPan: String): InstantTransferModel

    /**
     * Several limit entries for one hashPan are passed together as one list.
     */
    suspend fun saveNewLimits(hashPan: String, limits: List<SaveLimitModelRequest>)
}
