/*
 * Implements the domain repository by wrapping each call's arguments in a request object and
 * handing it straight to the data store, returning whatever the store gives back. The create, open
 * and contract calls take no input and send a fixed action string from the companion object, while
 * getInfo, openDeal and openDealRef send the caller's action instead. The first three methods are
 * suspend functions and the last four return RxJava Single values, so callers must use coroutines
 * or subscriptions to match.
 */
package com.example.data.safeLimit.repository

import com.example.data.facade.SafeLimitDataStore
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
import com.example.domain.safeLimit.repository.SafeLimitRepository
import io.reactivex.Single

class SafeLimitRepositoryImpl(
    private val dataStore: SafeLimitDataStore
) : SafeLimitRepository {

    override suspend fun createSkl(): CreateSklModel {
        return dataStore.createSkl(SklRequest(CREATE_SKL))
    }

    override suspend fun openSkl(): BaseConfirm {
        return dataStore.openSkl(SklRequest(OPEN_SKL))
    }

    /**
     * Null arguments pass through unchanged into confirm_ref, email_address and sum.
     */
    override suspend fun applySkl(confirmRef: String?, emailAddress: String?, sum: String?): BaseCaskoInProgressModel {
        return dataStore.applySkl(SklApplyRequest(confirmRef = confirmRef, emailAddress = emailAddress, sum = sum))
    }

    override fun getInfo(action: String): Single<SafeLimit> {
        return dataStore.getInfo(SafeLimitRequest(action))
    }

    override fun openDeal(action: String): Single<SafeLimitOtp> {
        return dataStore.openDeal(SafeLimitRequest(action))
    }

    /**
     * The action and the reference travel together in one request object, and the Single emits a
     * plain String rather than a model.
     */
    override fun openDealRef(action: String, ref: String): Single<String> {
        return dataStore.openDealRef(SafeLimitRequestRef(action, ref))
    }

    override fun getContract(): Single<SafeLimitContract> {
        return dataStore.getContract(SafeLimitRequest(GET_CONTRACT))
    }

    /**
     * Fixed action names, each passed as the sole constructor argument of its request object.
     */
    private companion object {
        const val CREATE_SKL = "create_skl"
        const val OPEN_SKL = "open_skl"
        const val GET_CONTRACT = "get_contract"
    }

}
