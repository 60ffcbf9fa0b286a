/*
 * Referral contract: getLink is a suspend call, while the limit check and invite calls return
 * RxJava Singles that give the same ReferralLimitModel.
 */
package com.example.data.facade

import com.example.domain.referral.ReferralLimitModel
import com.example.domain.referral.ReferralLinkModel

import io.reactivex.Single

interface ReferralDataStore {
    suspend fun getLink(): ReferralLinkModel
    fun getLimitReferral(action: String?, inviteUrl: String?): Single<ReferralLimitModel>
    /**
     * Sends the whole list of phone numbers in one call.
     */
    fun inviteReferral(phones: List<String>): Single<ReferralLimitModel>
}
