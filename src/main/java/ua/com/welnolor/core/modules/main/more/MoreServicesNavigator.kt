/*
 * Lists the destinations reachable from the More screen. Each is an abstract goTo method on
 * ButtonNavigator taking the models its target needs, and MoreServicesNavigatorImpl implements
 * them. Nullable parameters, such as the search card or the invite limit model, may be passed on
 * as null.
 */
package ua.com.welnolor.core.modules.main.more

import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.greetingFlyer.model.DataChildFlyer
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.referral.ReferralLimitModel
import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.SmartStatement

abstract class MoreServicesNavigator : ButtonNavigator() {


    abstract fun goToSearch(card: Card?, isMore: Boolean)
    abstract fun goToInvite(limitModel: ReferralLimitModel?)
    abstract fun goToLimits(lastUpdate: String?, restriction: LimitRestrModel)
    abstract fun goToCardSettingsNew(
        card: Card,
        smartStatement: SmartStatement?,
        scrollDown: Boolean
    )

    abstract fun goToCardDesign(designModel: CardDesignModel)
    abstract fun goToStNicholas(data: DataChildFlyer)
    abstract fun goToFopReferral(info: ReferralInfo)
    abstract fun goToInsurance()

}
