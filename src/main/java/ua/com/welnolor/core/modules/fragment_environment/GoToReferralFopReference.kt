/*
 * Exposes goToReferralFop of a given FragmentEnvironmentNavigator as a one-argument function value
 * that accepts ReferralInfo.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.business.referral.model.ReferralInfo
import kotlin.jvm.internal.FunctionReferenceImpl

private class GoToReferralFopReference(fragment: FragmentEnvironmentNavigator) : FunctionReferenceImpl(1,
    fragment, FragmentEnvironmentNavigator::class.java, "goToReferralFop", "goToReferralFop(Lcom/example/domain/business/referral/model/ReferralInfo;)V", 0),
    Function1<ReferralInfo, Unit> {
    /**
     * Forwards the referral info to the bound navigator unchanged.
     */
    override fun invoke(p1: ReferralInfo) {
        (this.receiver as FragmentEnvironmentNavigator).goToReferralFop(p1)
    }
}
