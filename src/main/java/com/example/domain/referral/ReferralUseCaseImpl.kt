/*
 * Implements the referral operations by passing each call, with its arguments unchanged, straight
 * to the repository.
 */
package com.example.domain.referral

class ReferralUseCaseImpl(private val repository: ReferralRepository) : ReferralUseCase {
    override suspend fun getLink() = repository.getLink()
    override fun inviteReferral(phones: List<String>) = repository.inviteReferral(phones)
    override fun getLimitReferral(action: String?, inviteUrl:String?) = repository.getLimitReferral(action,inviteUrl)
}
