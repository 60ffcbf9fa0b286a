/*
 * Holds one statement row: the amount text, its title, and the theme color attribute for the
 * amount.
 */
package ua.com.welnolor.core.modules.main.deposits.predictedStatement.model

data class DepositPredictedStatementItem(
    val amount: String,
    val title: String,
    val amountColorRes: Int,
)
