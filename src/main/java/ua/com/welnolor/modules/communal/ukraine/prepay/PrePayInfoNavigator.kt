/*
 * Declares the navigation contract for the pre-pay screen: one route to an error screen, and one
 * to a success screen that receives the payment details and the pay result.
 */
package ua.com.welnolor.modules.communal.ukraine.prepay

import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class PrePayInfoNavigator : BaseNavigator() {

    abstract fun goToPaymentError(
        title: String,
        description: String?
    )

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
