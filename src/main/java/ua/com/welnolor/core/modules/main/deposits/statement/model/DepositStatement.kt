/*
 * Holds one dated group of statement rows shown under a header.
 */
package ua.com.welnolor.core.modules.main.deposits.statement.model

data class DepositStatement(
    val date: String,
    val items: List<DepositStatementItem>
)
