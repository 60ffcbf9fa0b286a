package com.example.domain.newDeposits.model

/**
 * Clears the saved settings. percent goes back to 0 rather than null; day and type are kept.
 */
fun MoneyboxItem.disableGroup(): MoneyboxItem {
    return copy(
        isEnable = false,
        percent = 0,
        amount = null,
        roundedTo = null,
        dateFirstPayment = null
    )
}

/**
 * minAmount is passed on, so the new item keeps the original minimum.
 */
fun MoneyboxItem.copyItem(): MoneyboxItem {
    return MoneyboxItem(operation, title, type, groupType, isEnable, defaultAmount,percent, amount, roundedTo, dateFirstPayment, day, maxAmount, maxPercent, minAmount = minAmount)
}
