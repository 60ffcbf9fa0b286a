/*
 * Declares the navigation contract for the cashback screens: each abstract method takes the domain
 * model its target screen needs. A caller can hand over that data without knowing which fragment
 * opens or how its arguments are packed.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.tools.models.ToolsInfoUrls

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class CashbackNavigator : BaseNavigator() {
    abstract fun goToAboutInfo(toolsInfoUrls: ToolsInfoUrls)
    abstract fun goToCashbackStatements(clientCashbackStatements: ClientCashbackStatements)
    abstract fun goToAtbRanking(model: AtbDataModel)
    abstract fun goToCashbackPayout(model: CashbackPayoutModel)
}
