/*
 * Wraps the grouped statement list, which is empty until data arrives.
 */
package ua.com.welnolor.core.modules.main.deposits.statement.model

data class DepositStatementContainer(
    val value: List<DepositStatement> = emptyList(),
)
