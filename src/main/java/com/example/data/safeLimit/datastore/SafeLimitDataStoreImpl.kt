/*
 * Implements SafeLimitDataStore by passing each method to SafeLimitApi and converting the network
 * response into a domain model. The suspend methods wrap their request in BaseRequest before the
 * call. The Single methods attach the conversion with map, so nothing runs until the caller
 * subscribes, and an API error reaches the subscriber without being converted.
 */
package com.example.data.safeLimit.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toModelMiniCaskoInProgress
import com.example.data.facade.SafeLimitDataStore
import com.example.data.safeLimit.api.SafeLimitApi
import com.example.data.safeLimit.model.SafeLimitRequest
import com.example.data.safeLimit.model.SafeLimitRequestRef
import com.example.data.safeLimit.model.SklApplyRequest
import com.example.data.safeLimit.model.SklRequest
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.safeLimit.model.SafeLimitContract
import com.example.domain.safeLimit.model.SafeLimitOtp

import io.reactivex.Single

class SafeLimitDataStoreImpl(
    private val safeLimitApi: SafeLimitApi,
) : SafeLimitDataStore {
    /**
     * A failed call throws out of this suspend function before toModel runs, and no error is
     * caught here.
     */
    override suspend fun createSkl(request: SklRequest): CreateSklModel {
        return safeLimitApi.createSkl(BaseRequest(request)).toModel()
    }

    override suspend fun openSkl(request: SklRequest): BaseConfirm {
        return safeLimitApi.openSkl(BaseRequest(request)).toDomain()
    }

    override suspend fun applySkl(request: SklApplyRequest): BaseCaskoInProgressModel {
        return safeLimitApi.applySkl(BaseRequest(request)).toModelMiniCaskoInProgress()
    }

    override fun getInfo(request: SafeLimitRequest): Single<SafeLimit> {
        return safeLimitApi.getData(request)
            .map {
                it.toDomain()
            }
    }

    override fun openDeal(request: SafeLimitRequest): Single<SafeLimitOtp> {
        return safeLimitApi.openDeal(request)
            .map {
                it.toDomain()
            }
    }

    /**
     * Only the reference string is kept, and everything else in the response is discarded.
     */
    override fun openDealRef(request: SafeLimitRequestRef): Single<String> {
        return safeLimitApi.openDealRef(request)
            .map {
                it.reference
            }
    }

    /**
     * Unlike getInfo and openDeal, this wraps the same SafeLimitRequest in BaseRequest because the
     * API sends it to the versioned insurance path.
     */
    override fun getContract(request: SafeLimitRequest): Single<SafeLimitContract> {
        val baseRequest = BaseRequest(request)
        return safeLimitApi.getContract(baseRequest)
            .map { it.toDomain() }
    }
}
