package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.conversions

import com.example.domain.newDeposits.model.Moneybox
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.OperationType
import com.example.domain.newDeposits.model.RuleDetails

import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Mapping for an entry that has not been edited: day is null, edited is false, and percent,
 * dayOfWeek and roundedTo keep their defaults.
 */
fun Moneybox.toUI() = MoneyboxItem(
    title = this.operation,
    address = this.name,
    operationType = this.type,
    groupType = this.groupType,
    amount = this.amount,
    maxAmount = this.maxAmount,
    maxPercent = this.maxPercent,
    day = null,
    edited = false
)

/**
 * The operation type comes from the rule, not the moneybox. rule.amount lands in at most one of
 * percent, dayOfWeek or roundedTo, chosen by that type. Any other type leaves all three null.
 */
fun Moneybox.toUIWithEdit(rule: RuleDetails): MoneyboxItem {
    val ruleType = rule.type
    // dateCreate is reformatted from yyyy-MM-dd to dd.MM.yyyy. A null dateCreate is passed on as
    // an empty string.
    return MoneyboxItem(
        title = this.operation,
        address = this.name,
        operationType = ruleType,
        groupType = this.groupType,
        edited = true,
        amount = this.amount,
        percent = if (ruleType is OperationType.DebitInterest ||
            ruleType == OperationType.CreditInterest
        ) rule.amount else null,
        dayOfWeek = if (ruleType is OperationType.DebitFixed ||
            ruleType == OperationType.CreditFixed ||
            ruleType == OperationType.RegularDay ||
            ruleType == OperationType.None
        ) rule.amount else null,
        roundedTo = if (ruleType is OperationType.DebitRound ||
            ruleType == OperationType.DayRound
        ) rule.amount else null,
        day = rule.day,
        dayOfWeekDate = DatesHelper.formatToAnotherFormat(
            rule.dateCreate ?: "", "yyyy-MM-dd",
            "dd.MM.yyyy"
        ),
        maxAmount = this.maxAmount,
        maxPercent = this.maxPercent
    )
}
