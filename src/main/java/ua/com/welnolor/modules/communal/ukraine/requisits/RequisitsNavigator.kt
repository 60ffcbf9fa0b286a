/*
 * Extends BaseNavigator with two abstract navigation actions, one to a pre-pay screen and one to a
 * payments archive, and leaves a subclass to decide how each is shown.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import android.app.Activity

import com.example.domain.communal.model.PushedToBucketModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

abstract class RequisitsNavigator : BaseNavigator() {
    abstract fun goPrePay(
        createdPayment: PushedToBucketModel,
        header: String?,
        templateId: String,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?
    )
    /**
     * Unlike goPrePay, this action takes an Activity argument.
     */
    abstract fun goArchive(activity: Activity)

}
