/*
 * Wraps a transaction's status-history steps as one details-list item.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

data class AccountDetailsTransactionHistoryContainer(
    val historyList: List<AccountTransactionStatusHistoryItem>
)
