/*
 * Declares the referral contract: load the referral texts and send an invitation to a phone
 * number.
 */
package com.example.domain.business.referral.usecase

import com.example.domain.business.referral.model.ReferralInfo

abstract class FopReferralUseCase {

    abstract suspend fun getInfoReferral(): ReferralInfo

    abstract suspend fun sentInvitation(phone: String)

}
