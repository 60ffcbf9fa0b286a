/*
 * Declares the referral screen's navigation targets: an info screen, a bonus list that carries
 * limit data, and an external contract link.
 */
package ua.com.welnolor.core.modules.main.new_referral

import com.example.domain.referral.ReferralLimitModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class NewReferralNavigator : BaseNavigator() {

    abstract fun goToReferralInfo()
    abstract fun goToReferralBonus(data: ReferralLimitModel)
    abstract fun goToContract(url: String)
}
