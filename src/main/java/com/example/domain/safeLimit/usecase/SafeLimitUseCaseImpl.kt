/*
 * Implements SafeLimitUseCase by handing each call unchanged to the injected SafeLimitRepository,
 * adding no mapping, validation, caching or threading of its own.
 */
package com.example.domain.safeLimit.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.safeLimit.model.SafeLimitContract
import com.example.domain.safeLimit.model.SafeLimitOtp
import com.example.domain.safeLimit.repository.SafeLimitRepository
import io.reactivex.Single

/**
 * The repository is the only field, so the class keeps no other state between calls.
 */
class SafeLimitUseCaseImpl(
    private val repository: SafeLimitRepository
) : SafeLimitUseCase() {
    override suspend fun createSkl(): CreateSklModel = repository.createSkl()

    override suspend fun openSkl(): BaseConfirm? = repository.openSkl()

    /**
     * A null confirmRef, emailAddress or sum passes straight through, because this layer performs
     * no checks on them.
     */
    override suspend fun applySkl(
        confirmRef: String?,
        emailAddress: String?,
        sum: String?
    ): BaseCaskoInProgressModel? = repository.applySkl(confirmRef, emailAddress, sum)

    /**
     * The Single is returned exactly as the repository builds it, so subscription, scheduling and
     * error handling stay with the caller.
     */
    override fun getInfo(action: String): Single<SafeLimit> =
        repository.getInfo(action)

    override fun openDeal(action: String): Single<SafeLimitOtp> =
        repository.openDeal(action)

    override fun openDealRef(action: String, ref: String): Single<String> =
        repository.openDealRef(action, ref)

    override fun getContract(): Single<SafeLimitContract> =
        repository.getContract()
}
