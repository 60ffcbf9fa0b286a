/*
 * Navigation contract for the made-in-Ukraine cashback screens. CashbackMadeUaNavigatorImpl
 * supplies the behaviour.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import com.example.domain.loyaltyPrograms.model.AtbDataModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class CashbackMadeUaNavigator : BaseNavigator() {
    abstract fun goToCashBackInfo(url: String)
    abstract fun goToSite(url: String)
    abstract fun goToRateInfo(rate: AtbDataModel)
}
