/*
 * Declares the single navigation step that opens a payment frame built from a DepositGPayFrame.
 */
package ua.com.welnolor.core.modules.main.deposits.topUpDeposit

import com.example.domain.newDeposits.model.DepositGPayFrame
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class DepositGPayNavigator : BaseNavigator() {
    abstract fun goToDepositGPayFrame(details: DepositGPayFrame)
}
