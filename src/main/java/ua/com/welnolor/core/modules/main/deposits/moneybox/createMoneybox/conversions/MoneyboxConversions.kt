package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.conversions

import com.example.domain.newDeposits.model.Moneybox
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.OperationType
import com.example.domain.newDeposits.model.RuleDetails

import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Mapping for an entry that has not been edited: day is null, isEnable is false, and percent,
 * amount and roundedTo keep their defaults.
 */
fun Moneybox.toUI() = MoneyboxItem(
    operation = this.operation,
    title = this.name,
    type = this.type,
    groupType = this.groupType,
    defaultAmount = this.amount,
    maxAmount = this.maxAmount,
    maxPercent = this.maxPercent,
    day = null,
    isEnable = false
)

/**
 * The operation type comes from the rule, not the moneybox. rule.amount lands in at most one of
 * percent, amount or roundedTo, chosen by that type. Any other type leaves all three null.
 */
fun Moneybox.toUIWithEdit(rule: RuleDetails): MoneyboxItem {
    val ruleType = rule.type
    // dateCreate is reformatted from yyyy-MM-dd to dd.MM.yyyy. A null dateCreate is passed on as
    // an empty string.
    return MoneyboxItem(
        operation = this.operation,
        title = this.name,
        type = ruleType,
        groupType = this.groupType,
        isEnable = true,
        defaultAmount = this.amount,
        percent = if (ruleType is OperationType.DebitInterest ||
            ruleType == OperationType.CreditInterest
        ) rule.amount else null,
        amount = if (ruleType is OperationType.DebitFixed ||
            ruleType == OperationType.CreditFixed ||
            ruleType == OperationType.RegularDay ||
            ruleType == OperationType.None
        ) rule.amount else null,
        roundedTo = if (ruleType is OperationType.DebitRound ||
            ruleType == OperationType.DayRound
        ) rule.amount else null,
        day = rule.day,
        dateFirstPayment = DatesHelper.formatToAnotherFormat(
            rule.dateCreate ?: "", "yyyy-MM-dd",
            "dd.MM.yyyy"
        ),
        maxAmount = this.maxAmount,
        maxPercent = this.maxPercent
    )
}
