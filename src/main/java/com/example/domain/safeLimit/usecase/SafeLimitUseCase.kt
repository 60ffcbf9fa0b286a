/*
 * Defines the abstract use-case layer for the safe limit product, whose seven members mirror
 * SafeLimitRepository one to one with the same suspend and Single signatures, so callers can
 * depend on this type instead of the repository.
 */
package com.example.domain.safeLimit.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.safeLimit.model.SafeLimitContract
import com.example.domain.safeLimit.model.SafeLimitOtp
import io.reactivex.Single

abstract class SafeLimitUseCase {
    abstract suspend fun createSkl():CreateSklModel
    abstract suspend fun openSkl(): BaseConfirm?
    abstract suspend fun applySkl(confirmRef: String?,emailAddress: String?, sum: String?):BaseCaskoInProgressModel?
    abstract fun getInfo(action: String): Single<SafeLimit>
    abstract fun openDeal(action: String): Single<SafeLimitOtp>
    abstract fun openDealRef(action: String, ref: String): Single<String>
    abstract fun getContract(): Single<SafeLimitContract>
}
