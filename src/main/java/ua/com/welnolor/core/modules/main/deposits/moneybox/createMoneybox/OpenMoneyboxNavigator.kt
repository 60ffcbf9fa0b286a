/*
 * Declares moneybox-opening navigation: from the form to a confirmation screen with the entered
 * values, then to a success screen carrying the created deposit's reference and data.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox

import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.MoneyboxItem
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class OpenMoneyboxNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToConfirm(name: String, amount: String, cardHash: String, items: List<MoneyboxItem>, conditions: DepositConditions?)
    abstract fun goToSuccess(name: String?, depositRef: String?, amount: String?, depositConditions: DepositConditions?, items: List<MoneyboxItem>?)
}
