/*
 * Forwards every referral call to ReferralDataStore with the same arguments. It keeps the Single
 * and suspend return types and adds no logic of its own.
 */
package com.example.data.referral.repository

import com.example.data.facade.ReferralDataStore
import com.example.domain.referral.ReferralRepository

class ReferralRepositoryImpl(private val dataStore: ReferralDataStore) : ReferralRepository {
    override fun getLimitReferral(action: String?, inviteUrl: String?) = dataStore.getLimitReferral(action, inviteUrl)
    override suspend fun getLink() = dataStore.getLink()
    override fun inviteReferral(phones: List<String>) = dataStore.inviteReferral(phones)
}
