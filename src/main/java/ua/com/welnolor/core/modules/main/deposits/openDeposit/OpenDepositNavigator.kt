/*
 * Declares the navigation operations of the open-deposit flow on top of BaseConfirmNavigatorImpl.
 * OpenDepositNavigatorImpl implements each one by opening a fragment.
 */
package ua.com.welnolor.core.modules.main.deposits.openDeposit

import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositGPayFrame
import com.example.domain.newDeposits.model.OpenDepositInfo

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency

abstract class OpenDepositNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToConfirmDeposit(amount: String, conditions: DepositConditions, currency: Currency)

    /**
     * All three arguments are nullable, whereas goToCurrencySuccess requires a non-null
     * OpenDepositInfo.
     */
    abstract fun goToSuccess(data: OpenDepositInfo?, amount: String?, depositConditions: DepositConditions?)

    abstract fun goToArchiveDeposits()

    abstract fun goToAbout()

    abstract fun goToDepositGPayFrame(details: DepositGPayFrame, orderId: String)

    abstract fun goToCurrencySuccess(depositInfo: OpenDepositInfo, amount: String?, depositConditions: DepositConditions?)
}
