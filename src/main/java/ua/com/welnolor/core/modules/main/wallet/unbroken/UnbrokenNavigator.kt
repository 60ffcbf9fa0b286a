/*
 * Declares the navigation this screen needs beyond the base navigator: opening payment for a fund.
 */
package ua.com.welnolor.core.modules.main.wallet.unbroken

import com.example.domain.help_army.model.FundsModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class UnbrokenNavigator : BaseNavigator() {
    abstract fun goToPay(fund: FundsModel)
}
