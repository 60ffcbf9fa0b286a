/*
 * Declares the navigation step that leaves template confirmation once a communal payment has a
 * result, carrying the amounts, card, bucket and pay result forward.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation

import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

abstract class TemplateConfirmationNavigator : BaseNavigator() {
    abstract fun goToPaymentSuccess(
        sum: Double?,
        commission: Double?,
        cardId: String?,
        bucket: PushedToBucketModel?,
        hashPan: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType,
        payResult: CommunalPayModel
    )
}
