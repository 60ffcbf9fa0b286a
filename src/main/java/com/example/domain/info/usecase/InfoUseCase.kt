/*
 * Mirrors InfoRepository's signatures one to one, so callers can depend on this interface instead
 * of the repository. The Rx methods hand back Single, Completable or LiveData for the caller to
 * subscribe to or observe. The suspend methods must run inside a coroutine or another suspend
 * function.
 */
package com.example.domain.info.usecase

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

interface InfoUseCase {

    fun getInfo(): Single<InfoModel>

    fun getInfoDB(): Single<InfoModel>

    suspend fun getInfoDeferDB(): InfoModel

    fun update(infoModel: InfoModel): Completable

    fun getInfoLiveData(owner: LifecycleOwner): LiveData<InfoModel>

    suspend fun getLimits(): LimitRestrModel

    suspend fun getNbuLimits(): NbuLimitRestrModel

    suspend fun updateActualization(type: InfoActualizationType)

    suspend fun getInstantTransferByIban(hashPan: String): InstantTransferModel

    suspend fun saveNewLimits(hashPan: String, limits: List<SaveLimitModelRequest>)
}
