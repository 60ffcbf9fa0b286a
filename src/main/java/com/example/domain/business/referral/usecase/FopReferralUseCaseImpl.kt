/*
 * Implements the referral contract by forwarding each call directly to BusinessRepository. It adds
 * no checks, mapping or error handling, so any repository failure reaches the caller unchanged.
 */
package com.example.domain.business.referral.usecase

import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.repository.BusinessRepository

class FopReferralUseCaseImpl(
    private val repository: BusinessRepository,
) : FopReferralUseCase() {

    override suspend fun getInfoReferral(): ReferralInfo = repository.referralInfo()

    override suspend fun sentInvitation(phone: String) {
        repository.sendReferralInvitation(phone)
    }

}
