/*
 * Contract for safe-limit deals and SKL. Contract, info and deal opening return RxJava Singles,
 * while the SKL create, apply and open steps are suspend functions.
 */
package com.example.data.facade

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

interface SafeLimitDataStore {
    fun getContract(request: SafeLimitRequest): Single<SafeLimitContract>
    fun getInfo(request: SafeLimitRequest): Single<SafeLimit>
    /**
     * Returns the OTP model for the deal. openDealRef takes a different request type and gives
     * back only a String.
     */
    fun openDeal(request: SafeLimitRequest): Single<SafeLimitOtp>
    fun openDealRef(request: SafeLimitRequestRef): Single<String>
    /**
     * createSkl and openSkl take the same SklRequest but return different models: CreateSklModel
     * and BaseConfirm.
     */
    suspend fun createSkl(request: SklRequest): CreateSklModel
    /**
     * Returns BaseCaskoInProgressModel, the type the OSAGO check and buy calls also return.
     */
    suspend fun applySkl(request : SklApplyRequest): BaseCaskoInProgressModel
    suspend fun openSkl(request: SklRequest): BaseConfirm
}
