/*
 * Declares referral data access: a suspend call for the link and RxJava Singles that emit the
 * limit summary.
 */
package com.example.domain.referral

import io.reactivex.Single

interface ReferralRepository {

    suspend fun getLink(): ReferralLinkModel

    fun getLimitReferral(action: String?, inviteUrl: String?): Single<ReferralLimitModel>

    fun inviteReferral(phones: List<String>): Single<ReferralLimitModel>
}
