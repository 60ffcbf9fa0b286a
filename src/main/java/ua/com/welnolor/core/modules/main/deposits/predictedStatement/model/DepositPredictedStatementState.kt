/*
 * Screen state: the grouped statement, a loading flag that starts true, and click callbacks
 * supplied by the view model.
 */
package ua.com.welnolor.core.modules.main.deposits.predictedStatement.model

data class DepositPredictedStatementState(
    val statement: List<DepositPredictedStatement> = emptyList(),
    val showLoading: Boolean = true,
    val onBackClick: () -> Unit,
    val handleUrlClick: (String) -> Unit,
)
