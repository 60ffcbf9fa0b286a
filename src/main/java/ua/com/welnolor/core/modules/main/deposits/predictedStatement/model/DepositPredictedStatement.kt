/*
 * Holds one date heading with the statement items that fall on it.
 */
package ua.com.welnolor.core.modules.main.deposits.predictedStatement.model

data class DepositPredictedStatement(
    val date: String,
    val items: List<DepositPredictedStatementItem>,
)
