/*
 * Declares the view-model contract for choosing moneybox conditions. It offers three actions that
 * take deposit data and moneybox items, and two LiveData outputs: conditionsLD, whose list may be
 * null, and resultLD, which carries a DepositInfo.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions

import androidx.lifecycle.LiveData

import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.Rules

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SelectMoneyboxConditionsViewModel : BaseViewModel() {
    abstract fun initConditions(depositConditions: DepositConditions, rules: Rules?)

    /**
     * Unlike addCardForMoneybox, this also receives the existing Rules alongside the new item
     * list.
     */
    abstract fun changeConditions(depositRef: String, cardHex: String, newConditions: List<MoneyboxItem>, oldConditions: Rules)

    abstract fun addCardForMoneybox(depositRef: String, cardHex: String, items: List<MoneyboxItem>)

    abstract val conditionsLD: LiveData<List<MoneyboxItem>?>

    abstract val resultLD: LiveData<DepositInfo>
}
