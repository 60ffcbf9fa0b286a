/*
 * Declares referral operations: a suspending link fetch, plus Single-based invite and limit
 * requests.
 */
package com.example.domain.referral

import io.reactivex.Single

interface ReferralUseCase {
    suspend fun getLink() : ReferralLinkModel
    fun inviteReferral(phones: List<String>) : Single<ReferralLimitModel>
    fun getLimitReferral(action:String?,inviteUrl:String? = null) : Single<ReferralLimitModel>
}
