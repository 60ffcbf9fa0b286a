/*
 * Wraps the fragment's goToSucces as a function, forwarding each received ReferralLimitModel to it
 * unchanged.
 */
package ua.com.welnolor.core.modules.main.new_referral

import com.example.domain.referral.ReferralLimitModel

internal class GoToSuccessHandler(private val fragment: NewReferralFragment) : Function1<ReferralLimitModel, Unit> {
    override fun invoke(p1: ReferralLimitModel) {
        fragment.goToSucces(p1)
    }
}
